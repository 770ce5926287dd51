/*
 * Receives either a picked Uri or a failure code with an exception on behalf of a
 * SubSettingActivity; both outcomes are handled in native code, and the activity is kept as a
 * final field.
 */
package com.altatro.recite.ui;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class UriPickCallback implements ResultCallback<Uri> {
    final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(1716);
    }

    @Override
    public native void onResult(Uri uri);

    @Override
    public native void onFailure(int i, Exception exc);

    UriPickCallback(SubSettingActivity subSettingActivity) {
        super();

        this.activity = subSettingActivity;
    }
}
