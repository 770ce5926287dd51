/*
 * Keeps the SpeechSettingActivity passed at construction and handles view clicks in a native
 * onClick; the constructor does nothing else.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class ClickListener implements View.OnClickListener {
    final SpeechSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(2675);
    }

    ClickListener(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
