/*
 * OkHttp callback from a call to a raw-typed ResultCallback, with the DictNetworkApi kept
 * alongside; onFailure and onResponse are native, and OkHttp invokes only one of them per call.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResultCallbackOne implements Callback {
    final DictNetworkApi api;
    final ResultCallback callback;

    ResultCallbackOne(final DictNetworkApi api, final ResultCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(2249); }
    @Override public native void onFailure(Call call, IOException e);
    @Override public native void onResponse(Call call, Response response) throws IOException;
}
