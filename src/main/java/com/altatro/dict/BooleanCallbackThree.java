/*
 * Receives an OkHttp call's result through two native handlers and holds the DictNetworkApi and
 * the BooleanCallback to report to; both references are final and set once by the constructor.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BooleanCallbackThree implements Callback {
    final DictNetworkApi api;
    final BooleanCallback callback;

    BooleanCallbackThree(final DictNetworkApi api, final BooleanCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(1293); }
    @Override public native void onFailure(Call call, IOException e);
    @Override public native void onResponse(Call call, Response response) throws IOException;
}
