/*
 * Receives the outcome of an AmbilWarna color picker dialog: onOk with the chosen color, or
 * onCancel when the dialog is dismissed. Both are handled natively, with access to an
 * OnLineDictActivity, a color array and a LinearLayout.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ColorPickCallback implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    static {
        NativeUtil.classes2Ini0(226);
    }

    ColorPickCallback(OnLineDictActivity activity, int[] colors, android.widget.LinearLayout layout) {
        this.activity = activity;
        this.colors = colors;
        this.layout = layout;
    }

    @Override
    native public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color);

    @Override
    native public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog);

    final OnLineDictActivity activity;
    /**
     * The caller's array reference is stored, not a copy, so the caller sees any element written
     * through this field.
     */
    final int[] colors;
    final android.widget.LinearLayout layout;
}
