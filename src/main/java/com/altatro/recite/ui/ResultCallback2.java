/*
 * Passes a BooleanCallback result on with its FileConfirmCallback; onResult is native.
 * NativeUtil.classes3Ini0 runs when the class initializes.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

/**
 * 结果回调.
 */
class ResultCallback2 implements com.altatro.io.http.BooleanCallback {
    private final FileConfirmCallback fileCallback;

    static {
        NativeUtil.classes3Ini0(259);
    }

    ResultCallback2(FileConfirmCallback fileCallback) {
        this.fileCallback = fileCallback;
    }

    @Override
    public native void onResult(boolean isOk, String message);
}
