/*
 * Acts as the OkHttp Callback for a call made through DictApi2 and keeps the caller's
 * ResultCallback; OkHttp invokes either onFailure or onResponse, both implemented through JNI.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.strings.ResultCallback;

class ResponseCallback implements Callback {
    static {
        NativeUtil.classes3Ini0(1686);
    }

    final DictApi2 dictApi;
    final ResultCallback callback;

    ResponseCallback(final DictApi2 dictApi, final ResultCallback callback) {
        this.dictApi = dictApi;
        this.callback = callback;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    /**
     * Declared to throw IOException, as OkHttp's Callback interface allows.
     */
    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
