/*
 * Handles the ok and cancel outcomes of an AmbilWarna color picker, passing the activity and
 * layout captured at construction to the native handlers.
 */
package com.altatro.dict.activity.dict;

import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OnlineDictDetailActivity activity;
    final LinearLayout layout;

    static {
        NativeUtil.classes2Ini0(1117);
    }

    ColorChangeListener(OnlineDictDetailActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public native void onCancel(AmbilWarnaDialog dialog);

    /**
     * The color is the int the dialog reports when the user confirms.
     */
    @Override
    public native void onOk(AmbilWarnaDialog dialog, int color);
}
