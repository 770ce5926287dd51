/*
 * Seek bar listener for a SubSettingActivity that keeps two TextViews and a minimum and maximum
 * bound; all three callbacks are native, and every field is fixed once constructed.
 */
package com.altatro.recite.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final SubSettingActivity activity;
    final int val$maxValue;
    final int val$minValue;
    final TextView val$percent;
    final TextView val$textView;

    static {
        NativeUtil.classes3Ini0(147);
    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int i, boolean z);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);

    /**
     * The second TextView becomes val$percent, i becomes the minimum and i2 the maximum; passing
     * the bounds in the wrong order swaps them without any error.
     */
    SeekBarListener(SubSettingActivity subSettingActivity, TextView textView, TextView textView2, int i, int i2) {
        activity = subSettingActivity;
        val$textView = textView;
        val$percent = textView2;
        val$minValue = i;
        val$maxValue = i2;
    }
}
