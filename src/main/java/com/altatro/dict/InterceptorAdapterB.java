/*
 * Interceptor like InterceptorAdapterA that also holds the DictNetworkApi. Its native intercept
 * runs for each request passing through a client that installs it, and may throw IOException.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;

class InterceptorAdapterB implements Interceptor {
    final DictNetworkApi api;
    final DictNetworkApi.ProgressListener progressListener;

    static {
        NativeUtil.classes3Ini0(1216);
    }

    InterceptorAdapterB(final DictNetworkApi api, final DictNetworkApi.ProgressListener progressListener) {
        this.api = api;
        this.progressListener = progressListener;
    }

    @Override
    public native Response intercept(final Chain chain) throws IOException;
}
