/*
 * Receives a JSONArray result, or a failure code and exception, for one chat fragment and passes
 * it to native handlers. The fragment is the only state it keeps.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import org.json.JSONArray;

/**
 * 数组回调
 */
public final class JsonArrayCallback implements ResultCallback<JSONArray> {

    final AIChatFragment fragment; // 聊天Fragment引用

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(1041);
    }

    // 构造器，接收AIChatFragment实例
    JsonArrayCallback(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    // JSON数组结果回调成功
    @Override
    public native void onResult(JSONArray value);

    // JSON数组结果回调失败
    @Override
    public native void onFailure(int code, Exception error);
}
