package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import ubb0.OooOO0O;

class CameraCaptureActivity$ErrorCallback implements OooOO0O {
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
