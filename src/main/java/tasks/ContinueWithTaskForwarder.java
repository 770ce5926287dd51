/*
 * Backs continueWithTask in two stages: onTaskCompleted runs a ContinueWithRunnable on executor
 * for the finished source task, and that runnable then adds this same object as success, failure
 * and cancel listener on the task the continuation returned, whose outcome is copied into
 * resultTask.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

final class ContinueWithTaskForwarder<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskCallbacks {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskImpl resultTask;

    public ContinueWithTaskForwarder(@NonNull Executor executor, @NonNull Continuation continuation, @NonNull TaskImpl taskimpl) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = taskimpl;
    }

    /**
     * Static accessors used by ContinueWithRunnable to call the continuation and to fail
     * resultTask when it throws.
     */
    static Continuation getContinuation(ContinueWithTaskForwarder forwarder) {
        return forwarder.continuation;
    }

    static TaskImpl getSource(ContinueWithTaskForwarder forwarder) {
        return forwarder.resultTask;
    }

    @Override
    public final void onCanceled() {
        // Only cancel uses a try setter; a success or failure arriving for an already complete
        // resultTask throws from TaskImpl.
        this.resultTask.trySetCanceled();
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        this.resultTask.setException(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.resultTask.setResult(result);
    }

    @Override
    public final void onTaskCompleted(@NonNull Task task) {
        this.executor.execute(new ContinueWithRunnable(this, task));
    }

    @Override
    public final void unsupported() {
        throw new UnsupportedOperationException();
    }
}
