/*
 * Works like WriterIndexedCallback but without a position: it holds the fragment and the
 * AiWriterRequest and implements the ResultCallback methods natively. It also exposes
 * forwardResponse, which passes the fragment, response and request unchanged to the private native
 * ʽ.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.strings.ResultCallback;

/**
 * Writer请求回调
 */
public final class WriterRequestCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
    
    final AIChatFragment fragment;
    final AiWriterBuilder.AiWriterRequest request;

    static {
        NativeUtil.classes3Ini0(39);
    }
    
    WriterRequestCallback(AIChatFragment parent, AiWriterBuilder.AiWriterRequest req) {
        this.fragment = parent;
        this.request = req;
    }
    
    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse output);
    
    /**
     * Under the ResultCallback interface, a failure brings a status code and an Exception instead
     * of an AiWriterResponse.
     */
    @Override
    public native void onFailure(int statusCode, Exception error);
    
    private static final native void ʽ(AIChatFragment parent, AiWriterBuilder.AiWriterResponse result,
            AiWriterBuilder.AiWriterRequest req);
    
    // Static wrapper methods
    public static void forwardResponse(AIChatFragment parent, AiWriterBuilder.AiWriterResponse result,
            AiWriterBuilder.AiWriterRequest req) {
        ʽ(parent, result, req);
    }
}
