/*
 * Receives a boolean outcome and a string through a native onResult, and keeps a
 * FileConfirmCallback that ThemeApplyRunnable can later reach through this object's field.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ThemeResultCallback implements BooleanCallback {
    final FileConfirmCallback this$1;

    static {
        NativeUtil.classes3Ini0(910);
    }

    @Override
    public native void onResult(boolean z, String str);

    ThemeResultCallback(FileConfirmCallback fileConfirmCallback) {
        this$1 = fileConfirmCallback;
    }
}
