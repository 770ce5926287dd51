/*
 * LoadCallback for a String result that reports either the string or an error code with its
 * exception, natively, with the AttachmentMenuConfirmCallback passed in as its parent.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

class AttachmentMenuRequestCallback implements LoadCallback<String> {
    final AttachmentMenuConfirmCallback parent;

    static {
        NativeUtil.classes2Ini0(1287);
    }

    AttachmentMenuRequestCallback(AttachmentMenuConfirmCallback parent) {
        this.parent = parent;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onResult(String result);
}
