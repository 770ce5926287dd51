/*
 * A Runnable that keeps a ResultCallback and an OkHttp Response together until it is executed; its
 * native run reads these two fields, which never change after construction.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import okhttp3.Response;

import app.strings.ResultCallback;

public final class ResponseDeliveryTask implements Runnable {
    public final ResultCallback callback;
    public final Response response;

    static {
        NativeUtil.classes2Ini0(1163);
    }

    public ResponseDeliveryTask(ResultCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final native void run();
}
