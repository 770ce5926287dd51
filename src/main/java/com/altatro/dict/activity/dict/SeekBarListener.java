/*
 * SeekBar change listener bound to one activity. Android calls onStartTrackingTouch and
 * onStopTrackingTouch around a drag, and calls onProgressChanged for every change, with fromUser
 * false when code set the progress.
 */
package com.altatro.dict.activity.dict;

import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AITranscribeEditActivity this$0;

    static {
        NativeUtil.classes3Ini0(586);
    }

    SeekBarListener(AITranscribeEditActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
