/*
 * Runs a plain continuation once the source task has completed and stores what it returns, or what
 * it throws, in the owner's result task.
 */
package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

final class ContinueRunnable implements Runnable {
    final ContinueWithTaskRunner owner;
    final Task task;

    ContinueRunnable(ContinueWithTaskRunner continuewithtaskrunner, Task task) {
        this.owner = continuewithtaskrunner;
        this.task = task;
    }

    @Override
    public final void run() {
        // A canceled source skips the continuation entirely and just cancels the result task.
        if (this.task.isCanceled()) {
            ContinueWithTaskRunner.getSource(this.owner).trySetCanceled();
            return;
        }
        Object result;
        try {
            result = ContinueWithTaskRunner.getContinuation(this.owner).then(this.task);
        } catch (RuntimeExecutionException e) {
            // When the continuation called getResult on a failed task, the exception inside the
            // wrapper is stored instead of the wrapper, so callers see the original failure.
            if (e.getCause() instanceof Exception) {
                ContinueWithTaskRunner.getSource(this.owner).setException((Exception) e.getCause());
                return;
            }
            ContinueWithTaskRunner.getSource(this.owner).setException(e);
            return;
        } catch (Exception e2) {
            ContinueWithTaskRunner.getSource(this.owner).setException(e2);
            return;
        }
        ContinueWithTaskRunner.getSource(this.owner).setResult(result);
    }
}
