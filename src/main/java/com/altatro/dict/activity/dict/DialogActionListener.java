/*
 * A second ConfirmAction for the same chat fragment, with its own native registration. Confirm
 * passes an integer and cancel passes nothing.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

/**
 * 弹窗操作回调
 */
public final class DialogActionListener implements ConfirmAction {

    final AIChatFragment fragment; // 聊天Fragment引用

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(989);
    }

    DialogActionListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void doConfirmAction(int value);

    @Override
    public native void doCancelAction();
}
