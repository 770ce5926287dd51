package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import net.callback.ResultListener;
import httpclient.CallbackTarget;
import httpclient.HttpCallback;
import httpclient.HttpResponse;

class DataCallbackTwo implements HttpCallback {
    final DictNetworkApi api;
    final ResultListener listener;

    DataCallbackTwo(final DictNetworkApi api, final ResultListener listener) { this.api = api; this.listener = listener; }
    static { NativeUtil.classes3Ini0(1865); }
    @Override public native void onFailure(CallbackTarget call, IOException e);
    @Override public native void onResponse(CallbackTarget call, HttpResponse response) throws IOException;
}
