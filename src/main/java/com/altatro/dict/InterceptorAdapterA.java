package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import http.HttpResponse;
import http.Interceptor;

class InterceptorAdapterA implements Interceptor {
    final DictNetworkApi.ProgressListener progressListener;

    static {
        NativeUtil.classes3Ini0(1236);
    }

    InterceptorAdapterA(DictNetworkApi.ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public native HttpResponse intercept(final Chain chain) throws IOException;
}
