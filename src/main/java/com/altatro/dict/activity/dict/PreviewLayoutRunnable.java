/*
 * Fixes an activity, an ImageView and a set of LayoutParams at construction, all final, so that
 * run(), whenever it is executed later, works on exactly the objects chosen when the runnable was
 * created.
 */
package com.altatro.dict.activity.dict;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

class PreviewLayoutRunnable implements Runnable {
    final CameraCaptureActivity activity;
    final ImageView view;
    final ViewGroup.LayoutParams params;

    PreviewLayoutRunnable(final CameraCaptureActivity cameraCaptureActivity, final ImageView imageView, final ViewGroup.LayoutParams layoutParams) {
        activity = cameraCaptureActivity;
        view = imageView;
        params = layoutParams;
    }

    static {
        NativeUtil.classes3Ini0(1942);
    }

    @Override
    public native void run();

}
