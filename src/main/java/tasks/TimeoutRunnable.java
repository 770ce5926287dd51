/*
 * When run, fails source with a new TimeoutException through setException.
 */
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeoutException;

public final class TimeoutRunnable implements Runnable {
    public final TaskCompletionSource source;

    public TimeoutRunnable(TaskCompletionSource taskcompletionsource) {
        this.source = taskcompletionsource;
    }

    @Override
    public final void run() {
        this.source.setException(new TimeoutException());
    }
}
