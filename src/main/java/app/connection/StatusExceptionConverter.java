package app.connection;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;

@sdk.KeepAnnotation
public interface StatusExceptionConverter {
    @sdk.KeepAnnotation
    @NonNull
    Exception toException(@NonNull Status status);
}
