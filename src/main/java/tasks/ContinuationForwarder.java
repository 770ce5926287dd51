/*
 * TaskImpl.onSuccessTask creates one of these with a fresh result task and adds it to the source
 * task's listeners; when the source finishes, onTaskCompleted wraps the finished task in an
 * OnCompleteRunnable and submits it to executor.
 */
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

/**
 * Feeds the outcome of a SuccessContinuation into resultTask. Success, failure and cancel each settle
 * resultTask, and completion of the source task is handed to the executor.
 */
final class ContinuationForwarder<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskCallbacks {
    private final Executor executor;
    private final SuccessContinuation continuation;
    private final TaskImpl resultTask;

    public ContinuationForwarder(@NonNull Executor executor, @NonNull SuccessContinuation taskcontinuation, @NonNull TaskImpl taskimpl) {
        this.executor = executor;
        this.continuation = taskcontinuation;
        this.resultTask = taskimpl;
    }

    /**
     * Static accessor so the runnable can reach the continuation it must call.
     */
    static SuccessContinuation getContinuation(ContinuationForwarder forwarder) {
        return forwarder.continuation;
    }

    @Override
    public final void onCanceled() {
        // trySetCanceled returns false instead of throwing when resultTask is already complete,
        // while onFailure and onSuccess use the throwing setters.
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
        this.executor.execute(new OnCompleteRunnable(this, task));
    }

    @Override
    public final void unsupported() {
        throw new UnsupportedOperationException();
    }
}
