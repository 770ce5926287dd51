/*
 * Seek bar listener tied to a SubSettingActivity and one related View; progress changes, touch
 * start and touch stop all go to native methods. The stored View is read only by those methods.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

class SettingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final SubSettingActivity activity;
    private final View view;

    static {
        NativeUtil.classes3Ini0(501);
    }

    SettingSeekBarListener(final SubSettingActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
