/*
 * Immutable record grouping an OooOOO0 holder, an OooOo listener and a Runnable for unregistering,
 * each required non-null and exposed as a public final field.
 */
package app.connection;

import androidx.annotation.NonNull;

public final class RegistrationTask {
    public final com.google.android.gms.common.api.internal.OooOOO0 listenerHolder;
    public final com.google.android.gms.common.api.internal.OooOo listener;
    /**
     * Stored for a later unregistration step; this class never runs it.
     */
    public final Runnable unregisterTask;

    public RegistrationTask(
            @NonNull com.google.android.gms.common.api.internal.OooOOO0 listenerHolder,
            @NonNull com.google.android.gms.common.api.internal.OooOo listener,
            @NonNull Runnable unregisterTask) {
        this.listenerHolder = listenerHolder;
        this.listener = listener;
        this.unregisterTask = unregisterTask;
    }
}
