package com.altatro.dict.activity.dict;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

/**
 * SeekBar listener for TranslateMilaTorActivity that keeps a progress view, a label view and a
 * minimum and maximum value. All three seek callbacks are native, so the mapping from bar progress
 * to shown text is not in Java.
 */
class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    final TranslateMilaTorActivity activity;
    final TextView progressView;
    final TextView labelView;
    /**
     * Stored exactly as passed; the constructor neither orders nor checks minValue against
     * maxValue.
     */
    final int minValue;
    final int maxValue;

    static {
        NativeUtil.classes2Ini0(105);
    }

    SeekBarProgressListener(
            final TranslateMilaTorActivity activity,
            final TextView progressView,
            final TextView labelView,
            final int minValue,
            final int maxValue) {
        this.activity = activity;
        this.progressView = progressView;
        this.labelView = labelView;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public native void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser);

    @Override
    public native void onStartTrackingTouch(final SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(final SeekBar seekBar);
}
