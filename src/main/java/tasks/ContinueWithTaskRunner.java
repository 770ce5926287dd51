/*
 * Holds a continuation, the executor to run it on and the task it settles. onTaskCompleted posts a
 * ContinueRunnable built from this runner, and the two static accessors hand out the continuation
 * and resultTask.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

/**
 * Runs a continuation on the executor once the source task completes; ContinueRunnable settles
 * resultTask with what it returns.
 */
final class ContinueWithTaskRunner implements TaskCallbacks {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskImpl resultTask;

    ContinueWithTaskRunner(@NonNull Executor executor, @NonNull Continuation continuation, @NonNull TaskImpl resultTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    static Continuation getContinuation(ContinueWithTaskRunner runner) {
        return runner.continuation;
    }

    static TaskImpl getSource(ContinueWithTaskRunner runner) {
        return runner.resultTask;
    }

    @Override
    public final void onTaskCompleted(@NonNull Task task) {
        // Posted for every outcome of the source task; this class does not sort out success,
        // failure or cancel itself.
        this.executor.execute(new ContinueRunnable(this, task));
    }

    /**
     * Unlike the listener wrappers, this one cannot be dropped: unsupported() throws, so handing
     * it to LifecycleFragment would make the activity's onStop throw.
     */
    @Override
    public final void unsupported() {
        throw new UnsupportedOperationException();
    }
}
