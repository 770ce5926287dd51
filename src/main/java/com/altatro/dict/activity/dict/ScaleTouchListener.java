/*
 * A View.OnTouchListener that pairs a CameraCaptureActivity with a ScaleGestureDetector. Its
 * native onTouch returns a boolean, and under the Android touch contract true marks the event as
 * consumed.
 */
package com.altatro.dict.activity.dict;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.app.NativeUtil;

final class ScaleTouchListener implements View.OnTouchListener {
    private final CameraCaptureActivity activity;
    private final ScaleGestureDetector detector;

    static {
        NativeUtil.classes2Ini0(1018);
    }

    ScaleTouchListener(final CameraCaptureActivity activity, final ScaleGestureDetector detector) {
        this.activity = activity;
        this.detector = detector;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
