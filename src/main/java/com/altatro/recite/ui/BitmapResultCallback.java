/*
 * Boolean result callback bound to a SubSettingActivity, whose native onResult receives a success
 * flag and a message.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

/**
 * 位图结果回调.
 */
class BitmapResultCallback implements com.altatro.io.http.BooleanCallback {
    private final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(406);
    }

    BitmapResultCallback(SubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);
}
