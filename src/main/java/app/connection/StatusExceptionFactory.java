/*
 * Implements StatusExceptionConverter by passing each Status to ApiExceptionUtil.fromStatus and
 * returning the exception it builds.
 */
package app.connection;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;

import keep.KeepAnnotation;

import com.google.android.gms.common.internal.ApiExceptionUtil;

@KeepAnnotation
public class StatusExceptionFactory implements StatusExceptionConverter {
    @Override
    @NonNull
    public final Exception toException(@NonNull Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
