/*
 * Receives a text result, or a failure code and exception, for one chat fragment and passes them
 * to native handlers. Unlike ChatTextCallback, it offers no static entry point.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

/**
 * 文本结果回调
 */
public final class ChatStringCallback implements ResultCallback<String> {

    final AIChatFragment fragment; // 聊天Fragment引用

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(662);
    }

    // 构造器，接收AIChatFragment实例
    ChatStringCallback(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    // 文本结果回调
    @Override
    public native void onResult(String text);

    // 失败回调，携带错误码与异常
    @Override
    public native void onFailure(int code, Exception error);
}
