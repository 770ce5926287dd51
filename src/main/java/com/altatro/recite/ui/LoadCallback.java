/*
 * Receives the outcome of an HTTP request as either an okhttp Response or an error code with its
 * exception, and keeps the SharedBookDetailActivity that the native handlers work with.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;
import okhttp3.Response;

class LoadCallback implements ResultCallback<Response> {
    final SharedBookDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(1945);
    }

    LoadCallback(final SharedBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(final int n, final Exception ex);

    @Override
    public native void onResult(final Response httpResponse);
}
