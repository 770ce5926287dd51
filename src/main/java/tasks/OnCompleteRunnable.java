/*
 * Runs once the source task completes. It calls the forwarder's continuation with the source
 * result and, if that gives a task, registers the forwarder as that task's success, failure and
 * cancel listener, so the outcome of the new task flows on.
 */
package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runs a success continuation with the source task's result and forwards the outcome of the
 * task it returns; a failure or cancel of the source goes straight to the forwarder.
 */
final class OnCompleteRunnable implements Runnable {
    final ContinuationForwarder forwarder;
    final Task task;

    OnCompleteRunnable(ContinuationForwarder forwarder, Task task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        Task next;
        try {
            // getResult() throws RuntimeExecutionException for a failed source and
            // CancellationException for a canceled one, so in both cases the continuation is never
            // called.
            next = ContinuationForwarder.getContinuation(this.forwarder).then(this.task.getResult());
        } catch (RuntimeExecutionException e) {
            // The cause is unwrapped so the forwarder sees the source's own exception; a cause
            // that is null or not an Exception leaves the wrapper itself.
            if (e.getCause() instanceof Exception) {
                this.forwarder.onFailure((Exception) e.getCause());
                return;
            }
            this.forwarder.onFailure(e);
            return;
        } catch (CancellationException e) {
            this.forwarder.onCanceled();
            return;
        } catch (Exception e) {
            this.forwarder.onFailure(e);
            return;
        }
        // A null task from the continuation becomes a failure instead of a crash on the next
        // listener call.
        if (next == null) {
            this.forwarder.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The forwarder serves as all three listener kinds on the returned task, each run through
        // TaskExecutors.backgroundExecutor.
        Executor executor = TaskExecutors.backgroundExecutor;
        next.addOnSuccessListener(executor, this.forwarder);
        next.addOnFailureListener(executor, this.forwarder);
        next.addOnCanceledListener(executor, this.forwarder);
    }
}
