/*
 * A Callable that keeps an application Context and, when called, returns the result of
 * u876.OooO0o.י given that context and a null second argument.
 */
package app.encoders;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextTask implements Callable {
    public final Context appContext;

    public ContextTask(Context context) {
        this.appContext = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = ContextTaskOwner.MARKER;
        return u876.OooO0o.י(this.appContext, null);
    }
}
