/*
 * Click handler for a View, with its onClick in native code and the SpeechSettingActivity passed
 * at construction kept for it.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class SettingClickListener implements View.OnClickListener {

    static {
        NativeUtil.classes3Ini0(2098);
    }

    @Override
    public native void onClick(View v);

    SettingClickListener(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    final SpeechSettingActivity activity;
}
