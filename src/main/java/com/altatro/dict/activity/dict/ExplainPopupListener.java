package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ExplainPopupListener implements CapturePictureActivity.ExplainPopupCallback {
    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(335);
    }

    ExplainPopupListener(CapturePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʼ();

    @Override
    public native void dismiss();
}
