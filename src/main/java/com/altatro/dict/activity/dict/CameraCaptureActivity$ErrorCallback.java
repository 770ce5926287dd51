package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A Play Services task failure listener bound to a CameraCaptureActivity. onFailure is declared
 * native and receives the task's Exception, with this activity as its only stored context.
 */
class CameraCaptureActivity$ErrorCallback implements OnFailureListener {
    final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(393);
    }

    CameraCaptureActivity$ErrorCallback(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(Exception e);
}
