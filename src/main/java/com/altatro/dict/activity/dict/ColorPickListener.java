/*
 * Holds what an AmbilWarnaDialog listener needs from the online-dictionary screen: the activity, a
 * colour array and a layout. OnLineDictActivity.showColorPicker creates it, and the dialog calls
 * onOk or onCancel when it closes.
 */
package com.altatro.dict.activity.dict;

import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OnLineDictActivity activity;
    /**
     * This is the same array object the caller passed as selectedColor. A write to index 0 is
     * therefore visible to any code that later reads selectedColor[0].
     */
    final int[] colors;
    final LinearLayout layout;

    static {
        NativeUtil.classes3Ini0(1457);
    }

    ColorPickListener(final OnLineDictActivity activity, final int[] colors, final LinearLayout layout) {
        this.activity = activity;
        this.colors = colors;
        this.layout = layout;
    }

    @Override
    public native void onOk(AmbilWarnaDialog dialog, int color);
    @Override
    public native void onCancel(AmbilWarnaDialog dialog);
}
