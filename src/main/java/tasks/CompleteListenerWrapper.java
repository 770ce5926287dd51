/*
 * Wraps an OnCompleteListener as TaskCallbacks and passes the task itself on the executor whatever
 * its outcome: success, failure or cancel. unsupported() nulls the listener under the lock.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

/**
 * Calls the listener on its executor with any outcome; unsupported() drops it.
 */
final class CompleteListenerWrapper<TResult> implements TaskCallbacks {
    private final Executor executor;
    private final Object lock = new Object();
    private OnCompleteListener<TResult> listener;

    CompleteListenerWrapper(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onTaskCompleted(@NonNull Task task) {
        // Avoids posting anything once the listener has been dropped.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(() -> {
            // Rechecked inside the runnable, since unsupported() can run after posting but before
            // the executor runs it.
            synchronized (this.lock) {
                if (this.listener != null) {
                    this.listener.onComplete(task);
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
