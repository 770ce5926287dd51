/*
 * Handles SeekBar events for a SpeechSettingActivity in native methods: progress changes, where
 * fromUser separates user drags from programmatic updates, and the start and end of touch
 * tracking.
 */
package com.altatro.dict.activity.pref;

import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    final SpeechSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(1953);
    }

    SpeedSeekListener(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
