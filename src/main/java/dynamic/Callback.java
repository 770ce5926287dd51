package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

import keep.KeepAnnotation;
import androidx.annotation.NonNull;

/**
 * Notified with the lifecycle delegate once it is available.
 */
@KeepAnnotation
public interface Callback<T extends LifecycleDelegate> {

    /**
     * ResultNotifier implements this to store the delegate and run the queued tasks.
     */
    @KeepAnnotation
    void onCompleted(@NonNull T result);
}
