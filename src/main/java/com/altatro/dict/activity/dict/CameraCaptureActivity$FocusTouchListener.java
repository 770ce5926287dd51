package com.altatro.dict.activity.dict;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * A touch listener that stores a CameraCaptureActivity and a ScaleGestureDetector supplied by its
 * creator. The native onTouch can then reach both the activity and the gesture detector for each
 * event.
 */
class CameraCaptureActivity$FocusTouchListener implements View.OnTouchListener {
    final CameraCaptureActivity activity;
    final ScaleGestureDetector detector;

    static {
        NativeUtil.classes2Ini0(1000);
    }

    CameraCaptureActivity$FocusTouchListener(CameraCaptureActivity activity, ScaleGestureDetector detector) {
        this.activity = activity;
        this.detector = detector;
    }

    /**
     * Follows the View.OnTouchListener contract. Returning true marks the event as consumed, so
     * the view's own touch handling skips it.
     */
    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
