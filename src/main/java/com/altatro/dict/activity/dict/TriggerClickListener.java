/*
 * Click listener tied to one CapturePictureActivity.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class TriggerClickListener implements View.OnClickListener {

    /**
     * The view stored here is fixed at construction and kept apart from the v that onClick
     * receives, so the two need not be the same view.
     */
    final CapturePictureActivity activity;
    final View view;

    static {
        NativeUtil.classes2Ini0(1229);

    }

    TriggerClickListener(CapturePictureActivity capturepictureactivity, View view) {
        activity = capturepictureactivity;
        this.view = view;
    }

    @Override
    public native void onClick(View v) ;

}
