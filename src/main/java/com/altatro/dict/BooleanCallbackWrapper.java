/*
 * Wraps a BooleanCallback behind a native onResult. deliverBoolean is a plain static helper that
 * calls a given callback's onResult with the flag and message unchanged.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BooleanCallbackWrapper implements BooleanCallback {
    final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(1003);
    }

    BooleanCallbackWrapper(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override public native void onResult(final boolean result, final String message);

    /**
     * There is no null check here, so a null cb throws NullPointerException.
     */
    public static void deliverBoolean(BooleanCallback cb, boolean success, String message) {
        cb.onResult(success, message);
    }
}
