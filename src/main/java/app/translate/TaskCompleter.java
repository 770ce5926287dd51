/*
 * A Runnable that completes the wrapped TaskCompletionSource with a null result; a second run
 * fails, since such a source completes only once.
 */
package app.translate;

import com.google.mlkit.nl.translate.internal.OooO00o;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Task completer. */
public final class TaskCompleter implements Runnable {
    public final TaskCompletionSource completer;

    public TaskCompleter(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public final void run() {
        int flag = OooO00o.ˆ;
        completer.setResult(null);
    }
}
