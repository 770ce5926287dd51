/*
 * Pinch gesture listener for one CameraCaptureActivity. ScaleGestureDetector calls onScaleBegin
 * once per gesture, where returning false makes it ignore the rest of that gesture, then onScale
 * on each change, where returning true resets the scale base, and onScaleEnd when the fingers
 * lift.
 */
package com.altatro.dict.activity.dict;

import android.view.ScaleGestureDetector;

import androidx.core.app.NativeUtil;

class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    final CameraCaptureActivity activity;

    ScaleListener(final CameraCaptureActivity cameraCaptureActivity) {
        activity = cameraCaptureActivity;
    }

    @Override  // android.view.ScaleGestureDetector.OnScaleGestureListener
    public native boolean onScale(ScaleGestureDetector detector);

    static {
        NativeUtil.classes3Ini0(1873);
    }

    @Override  // android.view.ScaleGestureDetector.OnScaleGestureListener
    public native boolean onScaleBegin(ScaleGestureDetector detector);

    @Override  // android.view.ScaleGestureDetector.OnScaleGestureListener
    public native void onScaleEnd(ScaleGestureDetector detector);
}
