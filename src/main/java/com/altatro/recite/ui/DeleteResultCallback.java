/*
 * A BooleanCallback that keeps the DeleteFileConfirmListener it is given. This lets the native
 * onResult reach that listener's activity and file when a success flag and message arrive.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DeleteResultCallback implements BooleanCallback {

    final DeleteFileConfirmListener callback;

    static {
        NativeUtil.classes3Ini0(261);
    }

    DeleteResultCallback(DeleteFileConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    public native void onResult(boolean success, String message);
}
