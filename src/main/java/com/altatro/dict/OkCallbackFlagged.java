/*
 * OkHttp callback with native handlers, holding a DictNetworkApi, a boolean flag and two
 * ResultCallbacks, callback and fallbackCallback, all final and fixed at construction.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class OkCallbackFlagged implements Callback {
    final DictNetworkApi api;
    final boolean flag;
    final ResultCallback callback;
    final ResultCallback fallbackCallback;

    /**
     * Argument order is api, flag, callback, fallbackCallback; the two ResultCallbacks share a raw
     * type, so swapping them at a call site still compiles.
     */
    OkCallbackFlagged(final DictNetworkApi api, final boolean flag, final ResultCallback callback, final ResultCallback fallbackCallback) { this.api = api; this.flag = flag; this.callback = callback; this.fallbackCallback = fallbackCallback; }
    static { NativeUtil.classes3Ini0(594); }
    @Override public native void onFailure(Call call, IOException e);
    @Override public native void onResponse(Call call, Response response) throws IOException;
}
