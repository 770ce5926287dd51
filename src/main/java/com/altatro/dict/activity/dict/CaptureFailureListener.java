package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import uf53.OooOO0O;

class CaptureFailureListener implements OooOO0O {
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
