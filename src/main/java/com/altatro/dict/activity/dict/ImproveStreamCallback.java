/*
 * Handles AI writer responses for one chat message. It holds the fragment, a text, a message index
 * and the message itself, all fixed at construction, and both success and failure are native. Two
 * static methods, one taking an index and one taking only the fragment, forward to private native
 * routines so other code can call them without an instance.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.model.AIChatMessage;

/**
 * 提升流式回调
 */
public final class ImproveStreamCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {

    final AIChatFragment fragment; // 聊天Fragment引用
    final String text; // 文本内容
    /**
     * The int is copied when the callback is built, so it does not follow later changes to the
     * list.
     */
    final int index; // 消息下标
    final AIChatMessage message; // 消息实体

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(1930);
    }

    // 构造器，接收AIChatFragment实例
    ImproveStreamCallback(AIChatFragment fragment, String text, int index, AIChatMessage message) {
        this.fragment = fragment;
        this.text = text;
        this.index = index;
        this.message = message;
    }

    // 回调成功响应处理
    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse response);

    // 回调失败响应处理
    @Override
    public native void onFailure(int code, Exception error);

    public static void handleIndex(AIChatFragment fragment, int index) {
        ʽ(fragment, index);
    }

    public static void handleComplete(AIChatFragment fragment) {
        ʾ(fragment);
    }

    private static final native void ʽ(AIChatFragment fragment, int index);

    private static final native void ʾ(AIChatFragment fragment);
}
