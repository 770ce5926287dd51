/*
 * Implements the yuku.ambilwarna OooOOO0 interface through native methods. It keeps the
 * ColorButtonListener it was built from, so both callbacks can reach that listener's activity,
 * group and view.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class ColorPickerListener implements yuku.ambilwarna.OooO00o.OooOOO0 {
    final ColorButtonListener colorButtonListener;

    static {
        NativeUtil.classes2Ini0(641);
    }

    ColorPickerListener(ColorButtonListener colorButtonListener) {
        this.colorButtonListener = colorButtonListener;
    }

    @Override
    public native void ʻ(yuku.ambilwarna.OooO00o dialog, int color);

    /**
     * Unlike ʻ, this callback gets no int color, only the dialog.
     */
    @Override
    public native void ʼ(yuku.ambilwarna.OooO00o dialog);
}
