/*
 * Pairs one OkHttp download reply with a destination File, a path string, a second okhttp3.Call
 * named target and a BooleanCallback for the outcome, all fixed at construction.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import java.io.File;
import java.io.IOException;

final class DownloadFileCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    private final BooleanCallback callback;
    private final File file;
    private final okhttp3.Call target;
    private final String path;

    static {
        NativeUtil.classes3Ini0(1000);
    }

    DownloadFileCallback(
            final DictNetworkApi dictNetworkApi,
            final BooleanCallback callback,
            final File file,
            final okhttp3.Call target,
            final String path
    ) {
        this.dictNetworkApi = dictNetworkApi;
        this.callback = callback;
        this.file = file;
        this.target = target;
        this.path = path;
    }

    /**
     * The Response body is a one-shot stream: it can be read only once, and the receiver of
     * onResponse is responsible for closing it.
     */
    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
}
