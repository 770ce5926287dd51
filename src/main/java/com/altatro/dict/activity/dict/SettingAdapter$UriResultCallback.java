/*
 * Receives either a Uri result or a failure code with an exception on behalf of one
 * SettingAdapter. Both callbacks are native, and the public static handleResult only passes the
 * adapter on to the private native applyResult.
 */
package com.altatro.dict.activity.dict;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class SettingAdapter$UriResultCallback implements ResultCallback<Uri> {
    final SettingAdapter adapter;

    static {
        NativeUtil.classes3Ini0(643);
    }

    SettingAdapter$UriResultCallback(SettingAdapter adapter) {
        this.adapter = adapter;
    }

    public static void handleResult(SettingAdapter adapter) {
        applyResult(adapter);
    }

    private static final native void applyResult(SettingAdapter adapter);

    @Override
    public native void onFailure(int errorCode, Exception error);

    @Override
    public native void onResult(Uri result);
}
