/*
 * OkHttp Interceptor tied to a DictNetworkApi.ProgressListener. Its native intercept sits in the
 * request chain and must either call chain.proceed or build a Response itself.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;

class InterceptorAdapterA implements Interceptor {
    final DictNetworkApi.ProgressListener progressListener;

    static {
        NativeUtil.classes3Ini0(1236);
    }

    InterceptorAdapterA(DictNetworkApi.ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public native Response intercept(final Chain chain) throws IOException;
}
