/*
 * OkHttp callback holding only a ResultCallback, unlike ResultCallbackOne to ResultCallbackThree,
 * which also keep the DictNetworkApi; its failure and response handlers are native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResultCallbackFour implements Callback {
    final ResultCallback callback;

    ResultCallbackFour(ResultCallback callback) { this.callback = callback; }
    static { NativeUtil.classes3Ini0(969); }
    @Override public native void onFailure(Call call, IOException e);
    @Override public native void onResponse(Call call, Response response) throws IOException;
}
