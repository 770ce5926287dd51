/*
 * LoadCallback for a String result or a failure with error code and exception, handled natively
 * with the stored AttachmentConfirmCallback parent.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

class AttachmentRequestCallback implements LoadCallback<String> {
    final AttachmentConfirmCallback parent;

    static {
        NativeUtil.classes2Ini0(564);
    }

    AttachmentRequestCallback(AttachmentConfirmCallback parent) {
        this.parent = parent;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onResult(String result);
}
