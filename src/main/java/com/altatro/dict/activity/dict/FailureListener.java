/*
 * Implements the Play services tasks OnFailureListener for one CameraCaptureActivity, and its
 * native onFailure receives the failing task's exception.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.google.android.gms.tasks.OnFailureListener;

final class FailureListener implements OnFailureListener {
    private final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(426);
    }

    FailureListener(final CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(Exception e);
}
