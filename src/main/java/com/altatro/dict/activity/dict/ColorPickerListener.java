/*
 * Listens to the AmbilWarnaDialog opened by OnlineDictDetailActivity.onColorClick and holds the
 * activity and LinearLayout passed there. onOk receives the chosen color as an int, onCancel only
 * the dialog, and both are native.
 */
package com.altatro.dict.activity.dict;

import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final OnlineDictDetailActivity activity;

    final LinearLayout layout;

    ColorPickerListener(OnlineDictDetailActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public native void onOk(AmbilWarnaDialog dialog, int color)
    ;

    @Override
    public native void onCancel(AmbilWarnaDialog dialog)
    ;

    static {
        NativeUtil.classes3Ini0(1040);
    }
}
