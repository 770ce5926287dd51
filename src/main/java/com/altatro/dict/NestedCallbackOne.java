package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import httpclient.CallbackTarget;
import httpclient.HttpCallback;
import httpclient.HttpResponse;

class NestedCallbackOne implements HttpCallback {
    final BooleanRunnable booleanRunnable;

    NestedCallbackOne(final BooleanRunnable booleanRunnable) { this.booleanRunnable = booleanRunnable; }
    static { NativeUtil.classes3Ini0(2709); }
    @Override public native void onFailure(CallbackTarget call, IOException e);
    @Override public native void onResponse(CallbackTarget call, HttpResponse response) throws IOException;
}
