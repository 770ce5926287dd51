/*
 * A Runnable that keeps a CameraCaptureActivity, an ImageView and a ViewGroup.LayoutParams from
 * construction, so that its native run can use all three whenever it is executed.
 */
package com.altatro.dict.activity.dict;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

final class ImageLayoutRunnable implements Runnable {
    private final CameraCaptureActivity activity;

    private final ImageView view;
    /**
     * Stored as the passed reference, so run sees any change the caller makes to this same object.
     */
    private final ViewGroup.LayoutParams params;

    static {
        NativeUtil.classes2Ini0(931);
    }

    ImageLayoutRunnable(final CameraCaptureActivity main,
                        final ImageView view,
                        final ViewGroup.LayoutParams params) {
        this.activity = main;
        this.view = view;
        this.params = params;
    }

    @Override
    public native void run();
}
