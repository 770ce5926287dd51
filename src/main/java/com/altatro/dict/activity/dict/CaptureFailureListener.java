/*
 * Failure listener for a Google Play services Task, bound to one CameraCaptureActivity; onFailure
 * receives the exception of the failed task and can reach that activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.google.android.gms.tasks.OnFailureListener;

class CaptureFailureListener implements OnFailureListener {
    final CameraCaptureActivity activity;

    CaptureFailureListener(final CameraCaptureActivity cameraCaptureActivity) {
        activity = cameraCaptureActivity;
    }

    static {
        NativeUtil.classes3Ini0(882);
    }

    @Override
    public native void onFailure(Exception e);

}
