/*
 * Final DictNetworkApi and ResultCallback fields feed native OkHttp handlers; the class's constant
 * is passed to NativeUtil.classes3Ini0 once, when the class is first initialized.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResultCallbackThree implements Callback {
    final DictNetworkApi api;
    final ResultCallback callback;

    ResultCallbackThree(final DictNetworkApi api, final ResultCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(205); }
    @Override public native void onFailure(Call call, IOException e);
    @Override public native void onResponse(Call call, Response response) throws IOException;
}
