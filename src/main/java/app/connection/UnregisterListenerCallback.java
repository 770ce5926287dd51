package app.connection;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;

final class UnregisterListenerCallback implements tasks.Continuation {
    @Override
    public final Object then(@NonNull tasks.Task task) throws Exception {
        // A false result becomes an ApiException; a true result completes with null.
        if (!(Boolean) task.getResult()) {
            throw new api.ApiException(new Status(13, "listener already unregistered"));
        }

        return null;
    }
}
