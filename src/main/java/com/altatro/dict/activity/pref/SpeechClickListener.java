/*
 * Handles clicks on views in SpeechSettingActivity through a native onClick. It keeps a reference
 * to the owning activity.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class SpeechClickListener implements View.OnClickListener {

    private final SpeechSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(1247);
    }

    SpeechClickListener(SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
