/*
 * Result callback for a Uri, bound to one CameraCaptureActivity; success arrives in onResult with
 * the Uri, failure in onFailure with an integer code and the exception.
 */
package com.altatro.dict.activity.dict;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class UriResultCallback implements ResultCallback<Uri> {
    final CameraCaptureActivity activity;

    UriResultCallback(final CameraCaptureActivity cameraCaptureActivity) {
        activity = cameraCaptureActivity;
    }

    static {
        NativeUtil.classes3Ini0(94);
    }

    @Override
    public native void onResult(Uri result);

    @Override
    public native void onFailure(int errorCode, Exception error);

}
