/*
 * Success listener for a Play Services Task, bound to an offline translation engine activity.
 * Because it uses the raw OnSuccessListener type, the task result arrives as an Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class OfflineSuccessCallback implements OnSuccessListener {
    public final OfflineTranslationEngineActivity activity;

    static {
        NativeUtil.classes3Ini0(2345);
    }

    public OfflineSuccessCallback(OfflineTranslationEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onSuccess(Object data);
}
