/*
 * Task whose outcome is set once, to a result, an exception or cancellation, by the set and trySet
 * methods, and read through the getters. The state fields are guarded by lock, with canceled also
 * volatile, while listeners and continuation forwarders live in a ListenerList. Each add or
 * continue method stores its wrapper and then calls notifyIfCompleted, so one added after
 * completion still runs; each completing method changes state under lock and notifies the list
 * only after releasing it. The set methods throw on a second completion, while the trySet methods
 * return false.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import android.app.Activity;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Non-null only for a failed task; getResult wraps it and isSuccessful counts it as failure.
     */
    private Exception exception;
    /**
     * Every registered wrapper and forwarder, each handed this task by notifyListeners on
     * completion.
     */
    private final ListenerList listeners = new ListenerList();
    /**
     * Flips from false to true once, under lock, in a set or trySet method; nothing resets it.
     */
    private boolean complete;
    @Nullable
    private Object result;
    /**
     * Guards exception, complete and result, so completion and reads never see a half-set state.
     */
    private final Object lock = new Object();
    /**
     * Volatile so isCanceled can read it without taking lock; it is written only inside lock in
     * trySetCanceled.
     */
    private volatile boolean canceled;

    TaskImpl() {
    }

    /**
     * Throws CancellationException; both getResult overloads call it after the completeness check.
     */
    private final void checkNotCanceled() {
        if (this.canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    /**
     * Preconditions.checkState throws IllegalStateException with this message while the task is
     * pending.
     */
    private final void checkCompleted() {
        Preconditions.checkState(this.complete, "Task is not yet complete");
    }

    /**
     * Lets listeners added after completion fire at once; the flag is read under lock, but
     * listeners are notified outside it so their code never runs while this task's lock is held.
     */
    private final void notifyIfCompleted() {
        boolean completed;
        synchronized (this.lock) {
            completed = this.complete;
        }
        if (completed) {
            this.listeners.notifyListeners(this);
        }
    }

    /**
     * Called only inside lock by setResult and setException; a second completion of any kind,
     * including after trySetCanceled, throws DuplicateTaskCompletionException.
     */
    private final void checkNotComplete() {
        if (this.complete) {
            throw DuplicateTaskCompletionException.of(this);
        }
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Activity activity, @NonNull OnCanceledListener onCanceledListener) {
        // Activity overloads always use the main executor and also hand the wrapper to the
        // LifecycleFragment obtained for activity.
        CanceledListenerWrapper canceledlistenerwrapper = new CanceledListenerWrapper(TaskExecutors.mainExecutor, onCanceledListener);
        this.listeners.add(canceledlistenerwrapper);
        LifecycleFragment.fragmentFor(activity).addListener(canceledlistenerwrapper);
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener onCanceledListener) {
        // Adding before notifyIfCompleted means a completion racing with this call is not missed:
        // either the setter's notification sees the new wrapper or this check sees complete.
        this.listeners.add(new CanceledListenerWrapper(executor, onCanceledListener));
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener onCanceledListener) {
        // Without an executor, callbacks run on TaskExecutors.mainExecutor.
        return addOnCanceledListener(TaskExecutors.mainExecutor, onCanceledListener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TResult> onCompleteListener) {
        CompleteListenerWrapper completelistenerwrapper = new CompleteListenerWrapper(TaskExecutors.mainExecutor, onCompleteListener);
        this.listeners.add(completelistenerwrapper);
        LifecycleFragment.fragmentFor(activity).addListener(completelistenerwrapper);
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> onCompleteListener) {
        this.listeners.add(new CompleteListenerWrapper(executor, onCompleteListener));
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> onCompleteListener) {
        // Same as the executor overload with the main executor, written out instead of delegated.
        Executor executor = TaskExecutors.mainExecutor;
        this.listeners.add(new CompleteListenerWrapper(executor, onCompleteListener));
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        SuccessListenerWrapper successwrapper = new SuccessListenerWrapper(TaskExecutors.mainExecutor, onSuccessListener);
        this.listeners.add(successwrapper);
        LifecycleFragment.fragmentFor(activity).addListener(successwrapper);
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        this.listeners.add(new SuccessListenerWrapper(executor, onSuccessListener));
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        return addOnSuccessListener(TaskExecutors.mainExecutor, onSuccessListener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener onFailureListener) {
        FailureWrapper failurewrapper = new FailureWrapper(TaskExecutors.mainExecutor, onFailureListener);
        this.listeners.add(failurewrapper);
        LifecycleFragment.fragmentFor(activity).addListener(failurewrapper);
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener onFailureListener) {
        this.listeners.add(new FailureWrapper(executor, onFailureListener));
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull OnFailureListener onFailureListener) {
        return addOnFailureListener(TaskExecutors.mainExecutor, onFailureListener);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation) {
        // The fresh TaskImpl returned here is given to the ContinueWithTaskRunner listener; if
        // this task is already complete, notifyIfCompleted triggers the runner at once.
        TaskImpl<TContinuationResult> taskimpl = new TaskImpl<>();
        ContinueWithTaskRunner continuewithrunner = new ContinueWithTaskRunner(executor, continuation, taskimpl);
        this.listeners.add(continuewithrunner);
        notifyIfCompleted();
        return taskimpl;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.mainExecutor, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        // ContinueWithTaskForwarder first runs the continuation, then copies the outcome of the
        // task it returns into taskimpl.
        TaskImpl taskimpl = new TaskImpl<>();
        ContinueWithTaskForwarder continuewithtaskforwarder = new ContinueWithTaskForwarder<>(executor, continuation, taskimpl);
        this.listeners.add(continuewithtaskforwarder);
        notifyIfCompleted();
        return taskimpl;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.mainExecutor, continuation);
    }

    @Override
    @Nullable
    public final Exception getException() {
        // Null while pending, after success and after cancellation; set only by the exception
        // setters.
        Exception exception;
        synchronized (this.lock) {
            exception = this.exception;
        }
        return exception;
    }

    @Override
    public final TResult getResult() {
        Object value;
        synchronized (this.lock) {
            // Check order: a pending task fails the state check, a canceled one throws
            // CancellationException, and a failed one wraps its exception in
            // RuntimeExecutionException.
            checkCompleted();
            checkNotCanceled();
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            value = this.result;
        }
        return (TResult) value;
    }

    @Override
    public final <X extends Throwable> TResult getResult(@NonNull Class<X> cls) throws X {
        Object value;
        synchronized (this.lock) {
            checkCompleted();
            checkNotCanceled();
            // A stored exception of type cls is rethrown unwrapped and any other is wrapped: with
            // cls IOException, a stored IOException is thrown as is, while an
            // IllegalArgumentException becomes RuntimeExecutionException.
            if (cls.isInstance(this.exception)) {
                throw cls.cast(this.exception);
            }
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            value = this.result;
        }
        return (TResult) value;
    }

    @Override
    public final boolean isCanceled() {
        // Reads the volatile flag without lock; true only after trySetCanceled has succeeded.
        return this.canceled;
    }

    @Override
    public final boolean isComplete() {
        boolean completed;
        synchronized (this.lock) {
            completed = this.complete;
        }
        return completed;
    }

    @Override
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            // All three must hold: a canceled task is complete but not successful, and so is a
            // failed one.
            successful = this.complete && !this.canceled && this.exception == null;
        }
        return successful;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull SuccessContinuation<TResult, TContinuationResult> taskcontinuation) {
        // This overload fixes the main executor and is otherwise the same as the one below.
        Executor executor = TaskExecutors.mainExecutor;
        TaskImpl taskimpl = new TaskImpl<>();
        // ContinuationForwarder runs the SuccessContinuation and settles taskimpl with its
        // outcome.
        ContinuationForwarder continuationforwarder = new ContinuationForwarder<>(executor, taskcontinuation, taskimpl);
        this.listeners.add(continuationforwarder);
        notifyIfCompleted();
        return taskimpl;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> taskcontinuation) {
        TaskImpl taskimpl = new TaskImpl<>();
        ContinuationForwarder continuationforwarder = new ContinuationForwarder<>(executor, taskcontinuation, taskimpl);
        this.listeners.add(continuationforwarder);
        notifyIfCompleted();
        return taskimpl;
    }

    public final void setException(@NonNull Exception exception) {
        // Null is rejected before the lock is taken, so the task never completes with a null
        // exception.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            // Throws while holding the lock if already complete, leaving the stored state
            // unchanged.
            checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.notifyListeners(this);
    }

    /**
     * Accepts null as a successful result; throws like setException on a second completion.
     */
    public final void setResult(@Nullable Object result) {
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.result = result;
        }
        this.listeners.notifyListeners(this);
    }

    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            // Returns false without touching state if the task already has an outcome, so a cancel
            // after success keeps the result.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            // Both flags are set so isComplete and isCanceled agree; exception stays null.
            this.canceled = true;
        }
        this.listeners.notifyListeners(this);
        return true;
    }

    public final boolean trySetException(@NonNull Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            // The no-throw counterpart of setException: a completed task is left as it is and
            // false is returned.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.notifyListeners(this);
        return true;
    }

    public final boolean trySetResult(@Nullable Object result) {
        synchronized (this.lock) {
            // CancellationTokenImpl.cancel relies on this, so a second cancel is ignored instead
            // of throwing.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        this.listeners.notifyListeners(this);
        return true;
    }
}
