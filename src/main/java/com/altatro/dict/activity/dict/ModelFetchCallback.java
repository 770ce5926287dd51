/*
 * ResultCallback for a String result tied to TranslateMilaTorActivity; its only state is the
 * activity reference, which the native onResult and onFailure handlers can use.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class ModelFetchCallback implements ResultCallback<String> {
    static {
        NativeUtil.classes2Ini0(57);
    }

    final TranslateMilaTorActivity activity;

    ModelFetchCallback(TranslateMilaTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(String result);
}
