/*
 * An OkHttp Callback with the same fields and constructor as ResponseCallback, pairing DictApi2
 * with a ResultCallback; onFailure and onResponse are implemented through JNI.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.strings.ResultCallback;

class ResponseCallbackAlt implements Callback {
    static {
        NativeUtil.classes3Ini0(15);
    }

    final DictApi2 dictApi;
    final ResultCallback callback;

    /**
     * Stores both references without checks; they are final, so the pairing cannot change after
     * construction.
     */
    ResponseCallbackAlt(final DictApi2 dictApi, final ResultCallback callback) {
        this.dictApi = dictApi;
        this.callback = callback;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
