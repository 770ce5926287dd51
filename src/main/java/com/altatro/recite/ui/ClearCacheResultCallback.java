/*
 * Receives a success flag and a string through a native onResult. It keeps the SubSettingActivity
 * it was constructed with, so that native code can reach it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ClearCacheResultCallback implements BooleanCallback {

    final SubSettingActivity this$0;

    static {
        NativeUtil.classes3Ini0(409);
    }

    ClearCacheResultCallback(SubSettingActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void onResult(boolean success, String result);
}
