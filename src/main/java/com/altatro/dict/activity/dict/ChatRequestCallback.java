/*
 * Receives a translation result, or a failure code and exception, for one chat fragment, and both
 * paths are native. handleRequestResult exposes a private static native routine, so callers
 * outside the class can pass a fragment and a result without holding a callback instance.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;
import app.util2.CardDataStore;

/**
 * 基础请求回调
 */
public final class ChatRequestCallback implements ResultCallback<CardDataStore.TranslationResult> {

    final AIChatFragment fragment; // 聊天Fragment引用

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(578);
    }

    // 构造器，接收AIChatFragment实例
    ChatRequestCallback(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    // 请求成功响应处理
    @Override
    public native void onResult(CardDataStore.TranslationResult result);

    // 请求失败响应处理
    @Override
    public native void onFailure(int code, Exception error);

    public static void handleRequestResult(AIChatFragment fragment, CardDataStore.TranslationResult result) {
        ʽ(fragment, result);
    }

    private static final native void ʽ(AIChatFragment fragment, CardDataStore.TranslationResult result);
}
