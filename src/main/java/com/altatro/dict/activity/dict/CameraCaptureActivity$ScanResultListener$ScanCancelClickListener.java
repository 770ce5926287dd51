package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * A click listener that keeps the CameraCaptureActivity$ScanResultListener that built it. Its
 * native onClick can reach that listener and, through the listener's activity field, the activity.
 */
class CameraCaptureActivity$ScanResultListener$ScanCancelClickListener implements View.OnClickListener {
    final CameraCaptureActivity$ScanResultListener listener;

    static {
        NativeUtil.classes2Ini0(470);
    }

    CameraCaptureActivity$ScanResultListener$ScanCancelClickListener(CameraCaptureActivity$ScanResultListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(View v);
}
