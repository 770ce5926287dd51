/*
 * Touch listener that pairs the camera activity with a ScaleGestureDetector, so onTouch has both
 * the pinch detector and the activity in hand; its boolean return decides whether the view's own
 * touch handling also runs.
 */
package com.altatro.dict.activity.dict;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.app.NativeUtil;

class PreviewTouchListener implements View.OnTouchListener {
    final CameraCaptureActivity activity;
    final ScaleGestureDetector detector;

    PreviewTouchListener(final CameraCaptureActivity cameraCaptureActivity,
                        final ScaleGestureDetector scaleGestureDetector) {
        activity = cameraCaptureActivity;
        detector = scaleGestureDetector;
    }

    @Override  // android.view.View.OnTouchListener
    public native boolean onTouch(View v, MotionEvent event);

    static {
        NativeUtil.classes3Ini0(1851);
    }
}
