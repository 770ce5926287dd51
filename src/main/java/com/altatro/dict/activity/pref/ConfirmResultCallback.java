/*
 * Holds a LoginConfirmListener for a BooleanCallback whose native onResult receives a success flag
 * and a message; the static initializer runs once at class initialization, before any
 * construction.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

// BooleanCallback bound to a LoginConfirmListener
public final class ConfirmResultCallback implements BooleanCallback {

    public final LoginConfirmListener callback;

    static {
        NativeUtil.classes3Ini0(1514);
    }

    public ConfirmResultCallback(LoginConfirmListener callback) {
        this.callback = callback;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
