/*
 * Implements ConfirmAction for the chat fragment: confirm receives an integer value and cancel
 * receives nothing. Both are handled natively, using the fragment held since construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

/**
 * 确认弹窗操作回调
 */
public final class ConfirmActionListener implements ConfirmAction {

    final AIChatFragment fragment; // 聊天Fragment引用

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(1708);
    }

    // 构造器，接收AIChatFragment实例
    ConfirmActionListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    // 确认弹窗确认操作
    @Override
    public native void doConfirmAction(int value);

    // 确认弹窗取消操作
    @Override
    public native void doCancelAction();
}
