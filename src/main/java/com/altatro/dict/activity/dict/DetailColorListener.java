/*
 * Receives the AmbilWarna colour picker's outcome while keeping an OnlineDictDetailActivity and a
 * LinearLayout at hand. onOk gets the chosen colour as an int, while onCancel gets only the
 * dialog.
 */
package com.altatro.dict.activity.dict;

import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class DetailColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OnlineDictDetailActivity activity;
    final LinearLayout layout;

    // Native initialization for this class.
    static {
        NativeUtil.classes3Ini0(955);
    }

    DetailColorListener(OnlineDictDetailActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * The color parameter is the picker's selection packed into a single int.
     */
    @Override
    public native void onOk(AmbilWarnaDialog dialog, int color);

    @Override
    public native void onCancel(AmbilWarnaDialog dialog);
}
