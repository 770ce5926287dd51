/*
 * Completion listener that copies a finished task's outcome into source: success passes the result
 * to setResult, cancellation is routed through cancel on the token, and failure passes the
 * exception to setException.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.internal.tasks.zza;

public final class CompletionHandler implements OnCompleteListener {
    public final zza handler;
    public final TaskCompletionSource source;
    public final CancellationTokenImpl cancellationToken;

    public CompletionHandler(zza taskhandler, TaskCompletionSource taskcompletionsource, CancellationTokenImpl cancellationtokenimpl) {
        this.handler = taskhandler;
        this.source = taskcompletionsource;
        this.cancellationToken = cancellationtokenimpl;
    }

    @Override
    public final void onComplete(Task task) {
        // Passing null drops every callback and message still pending on handler, so nothing
        // queued there runs once the task has finished.
        this.handler.removeCallbacksAndMessages(null);
        TaskCompletionSource taskcompletionsource = this.source;
        if (task.isSuccessful()) {
            taskcompletionsource.setResult(task.getResult());
        } else if (task.isCanceled()) {
            this.cancellationToken.cancel();
        } else {
            Exception exception = task.getException();
            taskcompletionsource.setException(exception);
        }
    }
}
