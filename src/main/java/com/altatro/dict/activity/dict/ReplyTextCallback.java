/*
 * Receives a reply text, or a failure code and exception, for one chat fragment, and handles it
 * natively.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

/**
 * 文本结果回调
 */
public final class ReplyTextCallback implements ResultCallback<String> {

    final AIChatFragment fragment; // 聊天Fragment引用

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(1259);
    }

    // 构造器，接收AIChatFragment实例
    ReplyTextCallback(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    // 文本结果回调
    @Override
    public native void onResult(String text);

    // 失败回调，携带错误码与异常
    @Override
    public native void onFailure(int code, Exception error);

    /**
     * Static bridge that passes the fragment and the text unchanged to the private native routine,
     * so no callback instance is needed.
     */
    public static void handleText(AIChatFragment fragment, String text) {
        ʽ(fragment, text);
    }

    private static final native void ʽ(AIChatFragment fragment, String text);
}
