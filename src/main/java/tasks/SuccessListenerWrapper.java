/*
 * Wraps an OnSuccessListener as TaskCallbacks. Only a successful task gets past onTaskCompleted,
 * which posts a SuccessNotifier built from this wrapper. The static lock() and listener()
 * accessors expose the lock and the current listener, which unsupported() may already have set to
 * null.
 */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

/**
 * Posts a SuccessNotifier on the listener's executor when the task succeeded; unsupported()
 * drops the listener.
 */
final class SuccessListenerWrapper<TResult> implements TaskCallbacks {
    private final Executor executor;
    private final Object lock = new Object();
    private OnSuccessListener<? super TResult> listener;

    SuccessListenerWrapper(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static Object lock(SuccessListenerWrapper wrapper) {
        return wrapper.lock;
    }

    static OnSuccessListener listener(SuccessListenerWrapper wrapper) {
        return wrapper.listener;
    }

    @Override
    public final void onTaskCompleted(@NonNull Task task) {
        if (task.isSuccessful()) {
            // Skips posting once the listener has been dropped.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // Passing this wrapper rather than the listener lets the runnable read the listener
            // when it runs, not now.
            this.executor.execute(new SuccessNotifier(this, task));
        }
    }

    @Override
    public final void unsupported() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
