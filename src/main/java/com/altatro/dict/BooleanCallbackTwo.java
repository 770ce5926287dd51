package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import java.io.IOException;

import httpclient.CallbackTarget;
import httpclient.HttpCallback;
import httpclient.HttpResponse;

class BooleanCallbackTwo implements HttpCallback {
    final DictNetworkApi api;
    final BooleanCallback callback;

    BooleanCallbackTwo(final DictNetworkApi api, final BooleanCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(2242); }
    @Override public native void onFailure(CallbackTarget call, IOException e);
    @Override public native void onResponse(CallbackTarget call, HttpResponse response) throws IOException;
}
