/*
 * Keeps the latest Context in a volatile field and a copy-on-write set of listeners.
 * dispatchContext stores the context, then calls each registered listener with it. addListener
 * first replays any stored context to the newcomer, so a listener added late still receives it.
 * clearContext drops the stored context without notifying anyone.
 */
package app.context;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ContextRegistry {

    @NonNull
    private final Set<ContextListener> listeners = new CopyOnWriteArraySet<ContextListener>();

    @Nullable
    private volatile Context availableContext;

    public final void clearContext() {
        this.availableContext = null;
    }

    public final @Nullable Context getAvailableContext() {
        return availableContext;
    }

    public final void dispatchContext(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.availableContext = context;
        for (ContextListener listener : listeners) {
            listener.onContextAvailable(context);
        }
    }

    public final void addListener(@NonNull ContextListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Reads the volatile field once, so the null check and the call use the same value. A
        // listener already in the set is still called again here, even though the add below leaves
        // the set unchanged.
        Context context = availableContext;
        if (context != null) {
            listener.onContextAvailable(context);
        }
        listeners.add(listener);
    }

    public final void removeListener(@NonNull ContextListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.remove(listener);
    }

}
