/*
 * Receives the text result of an upload, or a failure code and exception, for one chat fragment,
 * and handles it natively.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

/**
 * 上传回调
 */
public final class UploadModelCallback implements ResultCallback<String> {

    final AIChatFragment fragment; // 聊天Fragment引用

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(2449);
    }

    // 构造器，接收AIChatFragment实例
    UploadModelCallback(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    // 文本回调成功处理，当收到上传结果时调用
    @Override
    public native void onResult(String text);

    // 文本回调失败处理，当上传结果获取失败时调用
    @Override
    public native void onFailure(int code, Exception error);

    /**
     * Static bridge to the private native routine. The fragment and text pass through unchanged,
     * and no callback instance is needed.
     */
    public static void handleUploadText(AIChatFragment fragment, String text) {
        ʽ(fragment, text);
    }

    private static final native void ʽ(AIChatFragment fragment, String text);
}
