/*
 * Implements EuUtil's keyboard callback for the chat fragment and holds a view fixed at
 * construction. Its two native callback methods each receive an int.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

/**
 * 携带视图的整数回调
 */
public final class ViewIndexCallback implements EuUtil.KeyboardCallback {

    final AIChatFragment fragment; // 聊天Fragment引用
    final View view; // 关联视图

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(1942);
    }

    // 构造器，接收AIChatFragment与View实例
    ViewIndexCallback(AIChatFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public native void ʻ(int height);

    @Override
    public native void ʼ(int height);
}
