/*
 * Tracks a SeekBar for a SpeechSettingActivity: progress changes, with a flag separating user
 * drags from programmatic updates, and the start and end of touch tracking all go to native
 * methods.
 */
package com.altatro.dict.activity.pref;

import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

class SpeechSettingActivity$SeekListener implements SeekBar.OnSeekBarChangeListener {

    static {
        NativeUtil.classes2Ini0(713);
    }

    final SpeechSettingActivity activity;


    SpeechSettingActivity$SeekListener(SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);

}
