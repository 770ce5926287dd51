/*
 * Play Services task success listener, the counterpart of OfflineEngineFailureListener. It keeps
 * the activity and engine adapter set at construction, and the native onSuccess receives the task
 * result as a plain Object that is not cast here.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.google.android.gms.tasks.OnSuccessListener;

public final class OfflineEngineSuccessListener implements OnSuccessListener {
    public final OfflineTranslationEngineActivity activity;
    public final OfflineTranslationEngineActivity.EngineAdapter adapter;

    static {
        NativeUtil.classes3Ini0(1299);
    }

    public OfflineEngineSuccessListener(OfflineTranslationEngineActivity offlineTranslationEngineActivity, OfflineTranslationEngineActivity.EngineAdapter engineAdapter) {
        this.activity = offlineTranslationEngineActivity;
        this.adapter = engineAdapter;
    }

    @Override
    public final native void onSuccess(Object result);
}
