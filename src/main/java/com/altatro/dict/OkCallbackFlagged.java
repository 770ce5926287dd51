package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

import httpclient.CallbackTarget;
import httpclient.HttpCallback;
import httpclient.HttpResponse;

class OkCallbackFlagged implements HttpCallback {
    final DictNetworkApi api;
    final boolean flag;
    final ResultCallback callback;
    final ResultCallback fallbackCallback;

    OkCallbackFlagged(final DictNetworkApi api, final boolean flag, final ResultCallback callback, final ResultCallback fallbackCallback) { this.api = api; this.flag = flag; this.callback = callback; this.fallbackCallback = fallbackCallback; }
    static { NativeUtil.classes3Ini0(594); }
    @Override public native void onFailure(CallbackTarget call, IOException e);
    @Override public native void onResponse(CallbackTarget call, HttpResponse response) throws IOException;
}
