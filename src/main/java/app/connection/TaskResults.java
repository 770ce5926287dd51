/*
 * Bridges Status-based results onto Play services Task objects: a successful Status completes the
 * TaskCompletionSource with the given result, and any other Status completes it with the exception
 * ApiExceptionUtil builds from that status.
 */
package app.connection;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

@keep.KeepAnnotation
public class TaskResults {
    @keep.KeepAnnotation
    @Deprecated
    @NonNull
    public static Task<Void> toVoidTask(@NonNull Task<Boolean> task) {
        // The Boolean result is replaced via UnregisterListenerCallback, so callers only see completion or
        // failure.
        return task.continueWith(new UnregisterListenerCallback());
    }

    @keep.KeepAnnotation
    public static <ResultT> void setResult(@NonNull Status status, @Nullable2 ResultT result, @NonNull TaskCompletionSource<ResultT> source) {
        // setResult on a source that is already complete throws IllegalStateException; use
        // trySetResult when completion may race.
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(ApiExceptionUtil.fromStatus(status));
        }
    }

    @keep.KeepAnnotation
    @ResultIgnorabilityUnspecified
    public static <ResultT> boolean trySetResult(@NonNull Status status, @Nullable2 ResultT result, @NonNull TaskCompletionSource<ResultT> source) {
        // Returns false instead of throwing when the source was already completed, so callers can
        // tell whether this call won.
        if (status.isSuccess()) {
            return source.trySetResult(result);
        } else {
            return source.trySetException(ApiExceptionUtil.fromStatus(status));
        }
    }

    @keep.KeepAnnotation
    public static void setVoidResult(@NonNull Status status, @NonNull TaskCompletionSource<Void> source) {
        // Void tasks carry null as their success value.
        setResult(status, null, source);
    }
}
