/*
 * Connects a boolean-and-string callback to the speech settings save task that created it, with
 * native result handling.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class SpeechResultListener implements com.altatro.io.http.BooleanCallback {
    static {
        NativeUtil.classes3Ini0(1115);
    }

    /**
     * Final and set once, so every result this listener receives belongs to the same task.
     */
    public final SpeechSettingActivity.SaveSettingsTask task;

    public SpeechResultListener(SpeechSettingActivity.SaveSettingsTask task) {
        this.task = task;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
