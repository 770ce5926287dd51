package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

/**
 * Receives a String result, or an error code and exception, on behalf of one
 * AttachmentConfirmCallback, which is kept final from construction.
 */
class AttachmentTextCallback implements ResultCallback<String> {
    final AttachmentConfirmCallback callback;

    static {
        NativeUtil.classes3Ini0(52);
    }

    AttachmentTextCallback(final AttachmentConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(String result);
}
