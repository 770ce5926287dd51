/*
 * Wraps an OnFailureListener as TaskCallbacks and passes the exception of a failed task on the
 * executor. unsupported() nulls the listener under the lock, and each call checks it both before
 * posting and when it runs.
 */
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

/**
 * Calls the listener on its executor with the exception of a failed, not canceled, task;
 * unsupported() drops it.
 */
final class FailureWrapper implements TaskCallbacks {
    private final Executor executor;
    private final Object lock = new Object();
    private OnFailureListener listener;

    FailureWrapper(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onTaskCompleted(@NonNull Task task) {
        // A task that is neither successful nor canceled has failed; a canceled task is left out
        // here even though it did not succeed.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // Rechecked under the lock inside the runnable, because unsupported() may clear the
        // listener after this is posted but before it runs.
        this.executor.execute(() -> {
            synchronized (this.lock) {
                if (this.listener != null) {
                    this.listener.onFailure(task.getException());
                }
            }
        });
    }

    @Override
    public final void unsupported() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
