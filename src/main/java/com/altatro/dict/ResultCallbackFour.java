package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

import httpclient.CallbackTarget;
import httpclient.HttpCallback;
import httpclient.HttpResponse;

class ResultCallbackFour implements HttpCallback {
    final ResultCallback callback;

    ResultCallbackFour(ResultCallback callback) { this.callback = callback; }
    static { NativeUtil.classes3Ini0(969); }
    @Override public native void onFailure(CallbackTarget call, IOException e);
    @Override public native void onResponse(CallbackTarget call, HttpResponse response) throws IOException;
}
