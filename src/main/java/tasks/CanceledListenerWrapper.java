/*
 * Wraps an OnCanceledListener as TaskCallbacks. onTaskCompleted reacts only to a canceled task and
 * hands the call to the executor. unsupported() clears the listener under the same lock, so a call
 * that is later or already pending finds null and does nothing.
 */
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

/**
 * Calls the listener on its executor when the task was canceled; unsupported() drops it.
 */
final class CanceledListenerWrapper implements TaskCallbacks {
    private final Executor executor;
    private final Object lock = new Object();
    private OnCanceledListener listener;

    CanceledListenerWrapper(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onTaskCompleted(@NonNull Task task) {
        if (task.isCanceled()) {
            // This early check skips posting to the executor at all once the listener is gone.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(() -> {
                // Checked again when the runnable runs, because unsupported() may clear the
                // listener between posting and running.
                synchronized (this.lock) {
                    if (this.listener != null) {
                        this.listener.onCanceled();
                    }
                }
            });
        }
    }

    @Override
    public final void unsupported() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
