/*
 * Cancellation token whose state is an internal TaskImpl: cancel completes it with null,
 * isCancellationRequested reports whether it is complete, and each registered listener becomes a
 * success listener on it.
 */
package tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

import androidx.annotation.NonNull;

final class CancellationTokenImpl extends CancellationToken {
    private final TaskImpl task = new TaskImpl<>();

    CancellationTokenImpl() {
    }

    public final void cancel() {
        // trySetResult rather than setResult, so a second cancel is ignored instead of throwing.
        this.task.trySetResult(null);
    }

    @Override
    public final CancellationToken onCanceledRequested(@NonNull OnTokenCanceledListener onCanceledListener) {
        // A listener registered after cancel still fires, because the internal task is already
        // complete when it is added.
        this.task.addOnSuccessListener(TaskExecutors.mainExecutor, new CancelOnSuccess(this, onCanceledListener));
        return this;
    }

    @Override
    public final boolean isCancellationRequested() {
        return this.task.isComplete();
    }
}
