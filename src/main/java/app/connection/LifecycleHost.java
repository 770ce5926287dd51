/*
 * Interface for an object that stores LifecycleCallback instances under string keys, looks them up
 * by key and type, reports whether it is created or started, exposes a possibly null Activity and
 * can start activities for a result.
 */
package app.connection;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@keep.KeepAnnotation
public interface LifecycleHost {
    @keep.KeepAnnotation
    void startActivityForResult(@NonNull Intent intent, int requestCode);

    @keep.KeepAnnotation
    boolean isStarted();

    @Nullable
    @keep.KeepAnnotation
    Activity getActivity();

    @keep.KeepAnnotation
    void addCallback(@NonNull String key, @NonNull LifecycleCallback callback);

    @Nullable
    @keep.KeepAnnotation
    <T extends LifecycleCallback> T getCallbackOfType(@NonNull String key, @NonNull Class<T> type);

    @keep.KeepAnnotation
    boolean isCreated();
}
