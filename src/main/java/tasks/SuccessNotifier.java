/*
 * Delivers a task's result to the wrapper's success listener while holding the wrapper's lock, so
 * the null check and the call see the same listener; a null listener means nothing is delivered.
 */
package tasks;

import com.google.android.gms.tasks.Task;

final class SuccessNotifier implements Runnable {
    final SuccessListenerWrapper wrapper;
    final Task task;

    SuccessNotifier(SuccessListenerWrapper successlistenerwrapper, Task task) {
        this.wrapper = successlistenerwrapper;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (SuccessListenerWrapper.lock(this.wrapper)) {
            if (SuccessListenerWrapper.listener(this.wrapper) != null) {
                SuccessListenerWrapper.listener(this.wrapper).onSuccess(this.task.getResult());
            }
        }
    }
}
