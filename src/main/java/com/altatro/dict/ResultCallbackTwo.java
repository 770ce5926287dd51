package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

import httpclient.CallbackTarget;
import httpclient.HttpCallback;
import httpclient.HttpResponse;

class ResultCallbackTwo implements HttpCallback {
    final DictNetworkApi api;
    final ResultCallback callback;

    ResultCallbackTwo(final DictNetworkApi api, final ResultCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(58); }
    @Override public native void onFailure(CallbackTarget call, IOException e);
    @Override public native void onResponse(CallbackTarget call, HttpResponse response) throws IOException;
}
