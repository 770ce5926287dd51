/*
 * Seek bar listener holding two TextViews and an integer range given at construction; progress,
 * touch start and touch stop are all native. Its value, textSize, minValue and maxValue fields are
 * package-private finals, readable by other classes in this package.
 */
package com.altatro.recite.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

class TextSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final SubSettingActivity activity;

    final TextView value;

    final TextView textSize;

    /**
     * Stored as given; the constructor does not compare it with maxValue.
     */
    final int minValue;

    final int maxValue;

    static {
        NativeUtil.classes3Ini0(749);
    }

    TextSeekBarListener(final SubSettingActivity activity, final TextView value, final TextView textSize, final int minValue, final int maxValue) {
        this.activity = activity;
        this.value = value;
        this.textSize = textSize;
        this.minValue = minValue;
        this.maxValue = maxValue;

    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
