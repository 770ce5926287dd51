/*
 * Click handler that keeps a CapturePictureActivity and a View for its native onClick; the Java
 * code only captures these two references at construction.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class CaptureClickListener implements View.OnClickListener {
    final CapturePictureActivity activity;
    final View view;

    static {
        NativeUtil.classes2Ini0(1219);
    }

    CaptureClickListener(CapturePictureActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native void onClick(View view);
}
