/*
 * Holds the shared executors: the main one is the default when a caller gives no executor, and the
 * background one runs the listeners ContinueWithRunnable attaches.
 */
package tasks;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

public final class TaskExecutors {
    @NonNull
    public static final Executor mainExecutor = new MainThreadExecutor();
    static final Executor backgroundExecutor = new BackgroundExecutor();

    private TaskExecutors() {
    }
}
