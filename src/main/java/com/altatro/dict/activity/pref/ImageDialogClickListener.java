/*
 * Handles a view click for PeldeniaPreferenceActivity and keeps the ImageDialogBuilder it was
 * created with, so the native onClick can reach both the activity and that builder.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.ImageDialogBuilder;

class ImageDialogClickListener implements View.OnClickListener {
    final ImageDialogBuilder dialogBuilder;
    final PeldeniaPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(1087);
    }

    ImageDialogClickListener(PeldeniaPreferenceActivity activity, ImageDialogBuilder dialogBuilder) {
        this.activity = activity;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public native void onClick(View view) ;
}
