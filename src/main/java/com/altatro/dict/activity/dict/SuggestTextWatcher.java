/*
 * A second text watcher for the chat fragment, with its own native registration. Its TextWatcher
 * methods fire before, during and after each edit. In beforeTextChanged, count characters at start
 * are about to be replaced by after new ones; in onTextChanged, count new characters have replaced
 * before old ones.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

/**
 * 输入框内容监听
 */
public final class SuggestTextWatcher implements TextWatcher {

    final AIChatFragment fragment; // 聊天Fragment引用

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(2738);
    }

    // 构造器，接收AIChatFragment实例
    SuggestTextWatcher(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    // 输入文本变化前回调
    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    // 输入文本变化中回调
    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    // 输入文本变化后回调
    @Override
    public native void afterTextChanged(Editable editable);
}
