/*
 * Handles the AI writer's response, or a failure code and exception, for the chat fragment, and
 * keeps the request that produced it. It has the same shape as ImproveResponseCallback but its own
 * native registration, so the two are separate handlers. handleResponse forwards fragment,
 * response and request to the private native routine for code that holds no instance.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.AiWriterBuilder;

/**
 * 写作响应回调
 */
public final class WriterResponseCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {

    final AIChatFragment fragment; // 聊天Fragment引用
    /**
     * The field is final, so the request paired with this callback cannot change after
     * construction.
     */
    final AiWriterBuilder.AiWriterRequest request; // AI写作请求参数

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(1815);
    }

    // 构造器，接收AIChatFragment与AiWriterRequest实例
    WriterResponseCallback(AIChatFragment fragment, AiWriterBuilder.AiWriterRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    // 写作响应成功处理
    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse response);

    // 写作响应失败处理
    @Override
    public native void onFailure(int code, Exception error);

    public static void handleResponse(AIChatFragment fragment,
                                      AiWriterBuilder.AiWriterResponse response,
                                      AiWriterBuilder.AiWriterRequest request) {
        ʽ(fragment, response, request);
    }

    private static final native void ʽ(AIChatFragment fragment,
                                       AiWriterBuilder.AiWriterResponse response,
                                       AiWriterBuilder.AiWriterRequest request);
}
