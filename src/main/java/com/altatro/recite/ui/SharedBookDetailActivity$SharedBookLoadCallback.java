/*
 * Receives the outcome of an OkHttp request for a shared book: onResult gets the Response,
 * onFailure an error code and exception, and both handlers are native with access to the activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import okhttp3.Response;

class SharedBookDetailActivity$SharedBookLoadCallback implements ResultCallback<Response> {
    final SharedBookDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(1709);
    }

    SharedBookDetailActivity$SharedBookLoadCallback(final SharedBookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(int errorCode, Exception exception);

    @Override
    public native void onResult(Response response);
}
