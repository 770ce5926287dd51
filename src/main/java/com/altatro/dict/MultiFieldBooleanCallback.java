/*
 * Carries the state for one OkHttp call that can reach two BooleanCallback targets and a
 * ResultListener. That state is three strings, the two callbacks and the listener, all fixed at
 * construction, plus the DictNetworkApi that created it.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import java.io.IOException;

import net.callback.ResultListener;

final class MultiFieldBooleanCallback implements okhttp3.Callback {
    private final DictNetworkApi dictNetworkApi;
    /**
     * Of the three callback fields, only this one is a ResultListener. firstCallback and
     * secondCallback share the BooleanCallback type, so swapping them in the constructor call
     * still compiles without error.
     */
    private final ResultListener listener;
    private final String firstValue;
    private final BooleanCallback firstCallback;
    private final String secondValue;
    private final String thirdValue;
    private final BooleanCallback secondCallback;

    static {
        NativeUtil.classes3Ini0(459);
    }

    MultiFieldBooleanCallback(
            final DictNetworkApi dictNetworkApi,
            final ResultListener listener,
            final String firstValue,
            final BooleanCallback firstCallback,
            final String secondValue,
            final String thirdValue,
            final BooleanCallback secondCallback
    ) {
        this.dictNetworkApi = dictNetworkApi;
        this.listener = listener;
        this.firstValue = firstValue;
        this.firstCallback = firstCallback;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.secondCallback = secondCallback;
    }

    @Override
    public native void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    @Override
    public native void onFailure(okhttp3.Call call, IOException e);
}
