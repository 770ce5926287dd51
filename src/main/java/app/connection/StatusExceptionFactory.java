package app.connection;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;

import keep.KeepAnnotation;

import app.common.StatusExceptions;

@KeepAnnotation
public class StatusExceptionFactory implements StatusExceptionConverter {
    @Override
    @NonNull
    public final Exception toException(@NonNull Status status) {
        return StatusExceptions.toException(status);
    }
}
