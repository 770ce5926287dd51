/*
 * Implements ApiClient as a client that cannot connect or track connection state: every override
 * shown, from connect and disconnect to listener registration, dump and the status queries, throws
 * UnsupportedOperationException carrying one fixed message. Code that uses it must keep to paths
 * that never reach these methods, since even a read like isConnected fails instead of returning
 * false.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import api.ApiClient;
import api.ApiClientInfo;
import api.PendingResult;

public class ConnectionlessClient extends ApiClient {
    /**
     * Holds the fixed text that the constructor assigns and every override puts in its
     * UnsupportedOperationException.
     */
    private final String unsupportedMessage;

    public ConnectionlessClient(String message) {
        this.unsupportedMessage = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }

    @Override
    public final void registerConnectionFailedListener(@NonNull FailureListener listener) {
            throw new UnsupportedOperationException(unsupportedMessage);
        }

    @Override
    public final void stopAutoManage(@NonNull androidx.fragment.app.OooO0o activity) {
        throw new UnsupportedOperationException(unsupportedMessage);
    }

    /**
     * Throws at once rather than blocking, so a caller waiting for a ConnectionResult gets an
     * exception instead.
     */
    @Override
    public final ConnectionResult blockingConnect() {
            throw new UnsupportedOperationException(unsupportedMessage);
        }

    @Override
    public final void unregisterConnectionFailedListener(@NonNull FailureListener listener) {
            throw new UnsupportedOperationException(unsupportedMessage);
        }

    @Override
    public final ConnectionResult blockingConnectTimed(long time, @NonNull TimeUnit unit) {
        throw new UnsupportedOperationException(unsupportedMessage);
    }

    @Override
    public final void unregisterConnectionCallbacks(@NonNull ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(unsupportedMessage);
    }

    @Override
    public final PendingResult<Status> clearDefaultAccount() {
            throw new UnsupportedOperationException(unsupportedMessage);
        }

    /**
     * Connecting is refused outright; reconnect and disconnect behave the same, so no connection
     * lifecycle can be driven through this client.
     */
    @Override
    public final void connect() {
            throw new UnsupportedOperationException(unsupportedMessage);
        }

    @Override
    public final void disconnect() {
            throw new UnsupportedOperationException(unsupportedMessage);
        }

    /**
     * Writes nothing to the writer; the call ends in the exception before any output.
     */
    @Override
    public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        throw new UnsupportedOperationException(unsupportedMessage);
    }

    @NonNull
    @Override
    public final ConnectionResult getConnectionResult(@NonNull ApiClientInfo<?> api) {
        throw new UnsupportedOperationException(unsupportedMessage);
    }

    @Override
    public final void reconnect() {
            throw new UnsupportedOperationException(unsupportedMessage);
        }

    @Override
    public final void registerConnectionCallbacks(@NonNull ConnectionCallbacks callbacks) {
            throw new UnsupportedOperationException(unsupportedMessage);
        }

    /**
     * Throws for any api argument, so API membership cannot be checked on this client.
     */
    @Override
    public final boolean hasApi(@NonNull ApiClientInfo<?> api) {
        throw new UnsupportedOperationException(unsupportedMessage);
    }

    /**
     * Even state queries throw instead of answering false, so callers cannot use them to probe
     * whether this client is usable.
     */
    @Override
    public final boolean isConnected() {
            throw new UnsupportedOperationException(unsupportedMessage);
        }

    @Override
    public final boolean isConnecting() {
            throw new UnsupportedOperationException(unsupportedMessage);
        }

    @Override
    public final boolean isConnectionCallbacksRegistered(@NonNull ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(unsupportedMessage);
    }

    @Override
    public final boolean isConnectionFailedListenerRegistered(@NonNull FailureListener listener) {
        throw new UnsupportedOperationException(unsupportedMessage);
    }
}
