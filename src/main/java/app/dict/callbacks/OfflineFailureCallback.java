/*
 * Failure listener for a Play Services Task, bound to an offline translation engine activity.
 * onFailure receives the Exception that made the task fail.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class OfflineFailureCallback implements OnFailureListener {
    public final OfflineTranslationEngineActivity activity;

    static {
        NativeUtil.classes3Ini0(2302);
    }

    public OfflineFailureCallback(OfflineTranslationEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onFailure(Exception e);
}
