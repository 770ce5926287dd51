/*
 * Receives a success flag and a message through BooleanCallback and hands both to a native handler
 * that is tied to one chat fragment.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

/**
 * 布尔结果回调
 */
public final class BooleanResultCallback implements BooleanCallback {

    final AIChatFragment fragment; // 聊天Fragment引用

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(942);
    }

    // 构造器，接收AIChatFragment实例
    BooleanResultCallback(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    // 布尔结果回调处理
    @Override
    public native void onResult(boolean isSuccess, String msg);
}
