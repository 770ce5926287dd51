/*
 * Token-cancel listener that, when the token is canceled, calls trySetCanceled on the task
 * obtained through TaskCompletionSource.getTask for the stored source.
 */
package tasks;

import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

final class CancelForwarder implements OnTokenCanceledListener {
    final TaskCompletionSource source;

    CancelForwarder(TaskCompletionSource taskcompletionsource) {
        this.source = taskcompletionsource;
    }

    @Override
    public final void onCanceled() {
        TaskCompletionSource.getTask(this.source).trySetCanceled();
    }
}
