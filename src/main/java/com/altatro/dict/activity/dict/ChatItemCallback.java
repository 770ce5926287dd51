/*
 * Handles TickTimer ticks, each with a string tag and an index, by passing them to a native method
 * that holds one chat fragment.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.util2.TickTimer;

/**
 * 字符串与序号回调
 */
public final class ChatItemCallback implements TickTimer.OnTickListener {

    final AIChatFragment fragment; // 聊天Fragment引用

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(1176);
    }

    ChatItemCallback(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onTick(String tag, int index);
}
