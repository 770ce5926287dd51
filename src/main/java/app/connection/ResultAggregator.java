/*
 * Collects one ConnectionResult per API key and completes a Task once every key has reported. The
 * constructor seeds the results map with each key from the iterable and counts the keys; each
 * onResult call stores the result and token and lowers the count. At zero, the task fails with an
 * AvailabilityException over all results if any result failed, and otherwise succeeds with the
 * key-to-token map.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

import java.util.Iterator;
import java.util.Set;

import androidx.annotation.Nullable;

public final class ResultAggregator {
    private final collection.ArrayMap clientTokens = new collection.ArrayMap<>();
    private final tasks.TaskCompletionSource taskSource = new tasks.TaskCompletionSource<>();
    private boolean hasFailure = false;
    private int remaining;
    private final collection.ArrayMap results = new collection.ArrayMap<>();

    /**
     * Duplicate keys collapse in the map, so two clients sharing a key count as one pending
     * result.
     */
    public ResultAggregator(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            results.put(((api.HasApiKey) iterator.next()).getApiKey(), null);
        }
        this.remaining = results.keySet().size();
    }

    public final tasks.Task getTask() {
        return taskSource.getTask();
    }

    public final Set getClients() {
        return results.keySet();
    }

    public final void onResult(
            ApiKey apiKey,
            ConnectionResult connectionResult,
            @Nullable String token) {
        results.put(apiKey, connectionResult);
        clientTokens.put(apiKey, token);
        // The count drops on every call, even a repeat for a key already reported, so each key
        // must be reported exactly once.
        remaining--;
        if (!connectionResult.isSuccess()) {
            hasFailure = true;
        }
        if (remaining == 0) {
            if (hasFailure) {
                collection.ArrayMap resultsCopy = results;
                api.AvailabilityException failure = new api.AvailabilityException(resultsCopy);
                taskSource.setException(failure);
            } else {
                taskSource.setResult(clientTokens);
            }
        }
    }
}
