/*
 * String ResultCallback holding only another ResultCallback; onResult and onFailure are both
 * native, and no DictNetworkApi is kept.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class PlainStringCallback implements ResultCallback<String> {
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(906);
    }

    PlainStringCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override public native void onResult(final String result);

    @Override public native void onFailure(final int code, final Exception exception);
}
