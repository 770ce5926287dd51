package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import http.Call;
import http.Callback;
import http.Response;
import network.RequestCallback;

class ResponseCallbackAlt implements Callback {
    static {
        NativeUtil.classes3Ini0(15);
    }

    final DictApi2 dictApi;
    final RequestCallback callback;

    ResponseCallbackAlt(final DictApi2 dictApi, final RequestCallback callback) {
        this.dictApi = dictApi;
        this.callback = callback;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
