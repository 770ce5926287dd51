/*
 * ResultCallback for a Uri that keeps the SubSettingActivity it serves; onResult gets the Uri and
 * onFailure the request code and exception, both handled natively.
 */
package com.altatro.recite.ui;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class ImageUriCallback implements ResultCallback<Uri> {
    private final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(191);
    }

    ImageUriCallback(SubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(Uri uri);

    @Override
    public native void onFailure(int requestCode, Exception e);
}
