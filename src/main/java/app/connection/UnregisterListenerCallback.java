/*
 * Continuation that turns a Boolean task result into success or failure: false throws an
 * ApiException carrying status code 13 and a listener-already-unregistered message, while true
 * yields null.
 */
package app.connection;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;

final class UnregisterListenerCallback implements com.google.android.gms.tasks.Continuation {
    @Override
    public final Object then(@NonNull com.google.android.gms.tasks.Task task) throws Exception {
        if (!(Boolean) task.getResult()) {
            throw new com.google.android.gms.common.api.ApiException(new Status(13, "listener already unregistered"));
        }

        return null;
    }
}
