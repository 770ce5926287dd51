/*
 * Receives a loaded flag and a message through the BooleanCallback interface on behalf of
 * ZalroTraActivity. The native onResult handles both values.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ZalroTraActivity$ReloadResultCallback implements BooleanCallback {
    final ZalroTraActivity this$0;

    static {
        NativeUtil.classes3Ini0(172);
    }

    ZalroTraActivity$ReloadResultCallback(ZalroTraActivity zalroTraActivity) {
        this.this$0 = zalroTraActivity;
    }

    @Override
    public native void onResult(boolean loaded, String message);
}
