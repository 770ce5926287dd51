/*
 * Carries an OkHttp Response, a ResultCallback and a tag string in a Runnable whose run body is
 * native; the three public final fields are set once and never reassigned.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import okhttp3.Response;

import app.strings.ResultCallback;

public final class DeliverResultTask implements Runnable {
    /**
     * Despite its name, this field holds a Response, the one passed first to the constructor.
     */
    public final Response request;
    public final ResultCallback callback;
    public final String requestTag;

    static {
        NativeUtil.classes2Ini0(122);
    }

    public DeliverResultTask(Response request, ResultCallback callback, String requestTag) {
        this.request = request;
        this.callback = callback;
        this.requestTag = requestTag;
    }

    @Override
    public final native void run();
}
