/*
 * Runs a continuation that returns a task, then attaches the owner as success, failure and cancel
 * listener on that returned task, so the result task ends up mirroring its outcome.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class ContinueWithRunnable implements Runnable {
    final ContinueWithTaskForwarder owner;
    final Task task;

    ContinueWithRunnable(ContinueWithTaskForwarder forwarder, Task task) {
        this.owner = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        Task next;
        try {
            // Unlike ContinueRunnable there is no cancel check, so the continuation also runs for
            // a canceled task.
            next = (Task) ContinueWithTaskForwarder.getContinuation(this.owner).then(this.task);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                ContinueWithTaskForwarder.getSource(this.owner).setException((Exception) e.getCause());
                return;
            }
            ContinueWithTaskForwarder.getSource(this.owner).setException(e);
            return;
        } catch (Exception e2) {
            ContinueWithTaskForwarder.getSource(this.owner).setException(e2);
            return;
        }
        // A null task cannot be chained, so the result task fails with a NullPointerException
        // instead.
        if (next == null) {
            this.owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        ContinueWithTaskForwarder forwarder = this.owner;
        // The owner's callbacks on the returned task run on the background executor, not on the
        // owner's own executor.
        Executor executor = TaskExecutors.backgroundExecutor;
        next.addOnSuccessListener(executor, forwarder);
        next.addOnFailureListener(executor, this.owner);
        next.addOnCanceledListener(executor, this.owner);
    }
}
