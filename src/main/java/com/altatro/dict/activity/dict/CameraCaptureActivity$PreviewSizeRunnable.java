package com.altatro.dict.activity.dict;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

/**
 * A Runnable carrying an activity, an ImageView and a ViewGroup.LayoutParams captured at
 * construction. run is native and takes no arguments, so these fields are everything it can work
 * with.
 */
class CameraCaptureActivity$PreviewSizeRunnable implements Runnable {
    final CameraCaptureActivity activity;
    final ImageView imageView;
    /**
     * Stored by reference. Changes the caller makes to this same LayoutParams object after
     * construction are seen when run executes.
     */
    final ViewGroup.LayoutParams layoutParams;

    static {
        NativeUtil.classes2Ini0(912);
    }

    CameraCaptureActivity$PreviewSizeRunnable(CameraCaptureActivity activity, ImageView imageView, ViewGroup.LayoutParams layoutParams) {
        this.activity = activity;
        this.imageView = imageView;
        this.layoutParams = layoutParams;
    }

    @Override
    public native void run();
}
