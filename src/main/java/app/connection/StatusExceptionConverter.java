/*
 * Declares a conversion from a non-null Status into a non-null Exception.
 */
package app.connection;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;

@keep.KeepAnnotation
public interface StatusExceptionConverter {
    @keep.KeepAnnotation
    @NonNull
    Exception toException(@NonNull Status status);
}
