/*
 * SeekBar listener for TranslateMilaTorActivity that holds a label TextView, a value TextView and
 * fixed start and end ints, all set at construction, for the native callbacks to read.
 */
package com.altatro.dict.activity.dict;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TranslateMilaTorActivity activity;
    final TextView labelView;
    final TextView valueView;
    final int startValue;
    final int endValue;

    static {
        NativeUtil.classes2Ini0(111);
    }

    ProgressSeekListener(TranslateMilaTorActivity activity, TextView labelView, TextView valueView, int startValue, int endValue) {
        this.activity = activity;
        this.labelView = labelView;
        this.valueView = valueView;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /**
     * i is the current progress, and z is true only when the user moved the bar, not when code set
     * the progress.
     */
    @Override
    public native void onProgressChanged(SeekBar seekBar, int i, boolean z);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
