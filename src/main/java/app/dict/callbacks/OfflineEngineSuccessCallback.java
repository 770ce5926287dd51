/*
 * Success listener for a Google Play services Task, holding an OfflineTranslationEngineActivity.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class OfflineEngineSuccessCallback implements OnSuccessListener {
    public final OfflineTranslationEngineActivity activity;

    static {
        NativeUtil.classes3Ini0(2777);
    }

    public OfflineEngineSuccessCallback(OfflineTranslationEngineActivity activity) {
        this.activity = activity;
    }

    /**
     * Only successful completions reach here; the listener type is raw, so the result arrives as
     * plain Object.
     */
    @Override
    public native void onSuccess(Object result);
}
