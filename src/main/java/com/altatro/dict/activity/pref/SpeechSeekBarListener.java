/*
 * Follows a SeekBar through progress changes, each flagged as user-made or not, and through the
 * start and end of a touch. Each handler is native and shares the SpeechSettingActivity taken by
 * the constructor.
 */
package com.altatro.dict.activity.pref;

import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

class SpeechSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    static {
        NativeUtil.classes3Ini0(1712);
    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);

    SpeechSeekBarListener(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    final SpeechSettingActivity activity;
}
