package app.dict.callbacks;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

/**
 * Seek bar listener for AiTransSettingsFragment that holds a value TextView, a label TextView and
 * max and min bounds. Android calls onProgressChanged for user drags and for setProgress calls
 * alike, with fromUser telling them apart, so the reset in onTemperatureResetClick also reaches
 * it.
 */
class TemperatureSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AiTransSettingsFragment fragment;
    final TextView valueView;
    final TextView labelView;
    /**
     * Passed before min in the constructor; swapping the two arguments at a call site would invert
     * the range.
     */
    final int max;
    final int min;

    static {
        NativeUtil.classes3Ini0(1427);
    }

    TemperatureSeekBarListener(final AiTransSettingsFragment fragment, final TextView valueView, final TextView labelView, final int max, final int min) {
        this.fragment = fragment;
        this.valueView = valueView;
        this.labelView = labelView;
        this.max = max;
        this.min = min;
    }

    @Override
    public native void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser);

    @Override
    public native void onStartTrackingTouch(final SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(final SeekBar seekBar);
}
