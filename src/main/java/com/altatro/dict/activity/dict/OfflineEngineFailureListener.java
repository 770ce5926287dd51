/*
 * Play Services task failure listener that keeps the OfflineTranslationEngineActivity and its
 * engine adapter, both fixed at construction. The native onFailure can therefore reach both when
 * the task it is attached to ends with an exception.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.google.android.gms.tasks.OnFailureListener;

public final class OfflineEngineFailureListener implements OnFailureListener {
    public final OfflineTranslationEngineActivity activity;
    public final OfflineTranslationEngineActivity.EngineAdapter adapter;

    static {
        NativeUtil.classes3Ini0(224);
    }

    public OfflineEngineFailureListener(OfflineTranslationEngineActivity offlineTranslationEngineActivity, OfflineTranslationEngineActivity.EngineAdapter engineAdapter) {
        this.activity = offlineTranslationEngineActivity;
        this.adapter = engineAdapter;
    }

    @Override
    public final native void onFailure(Exception exception);
}
