/*
 * Click handler for views in a SpeechSettingActivity; the native onClick receives the clicked View
 * and can reach the activity through the field.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class SpeechSettingActivity$ClickListener implements View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(1229);
    }

    final SpeechSettingActivity activity;

    SpeechSettingActivity$ClickListener(SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
