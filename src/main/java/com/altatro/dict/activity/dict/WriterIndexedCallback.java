/*
 * Receives an AiWriterBuilder response for AIChatFragment, keeping the list position and the
 * AiWriterRequest it was built with so the native onResult and onFailure can use them.
 * forwardResponse passes the fragment, response, position and request unchanged to the private
 * native ʽ. Its parameters put result before pos, unlike the constructor's order.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.strings.ResultCallback;

/**
 * 带索引的Writer回调
 */
public final class WriterIndexedCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
    
    final AIChatFragment fragment;
    final int position;
    final AiWriterBuilder.AiWriterRequest request;

    static {
        NativeUtil.classes3Ini0(957);
    }
    
    /**
     * Package-private; pos and req are stored as given, with no range or null check here.
     */
    WriterIndexedCallback(AIChatFragment parent, int pos, AiWriterBuilder.AiWriterRequest req) {
        this.fragment = parent;
        this.position = pos;
        this.request = req;
    }
    
    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse result);
    
    @Override
    public native void onFailure(int statusCode, Exception error);
    
    private static final native void ʽ(AIChatFragment parent, AiWriterBuilder.AiWriterResponse result, 
                                                   int pos, AiWriterBuilder.AiWriterRequest req);
    
    // Static wrapper methods
    public static void forwardResponse(AIChatFragment parent, AiWriterBuilder.AiWriterResponse result,
                                      int pos, AiWriterBuilder.AiWriterRequest req) {
        ʽ(parent, result, pos, req);
    }
}
