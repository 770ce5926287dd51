/*
 * Implements OptionSelector.OnOptionSelectListener for AIChatFragment, storing the fragment and
 * the View passed as initiator; both overridden methods, ʻ and ʼ, take a position and are native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import selector.OptionSelector;

/**
 * 聊天选项选择监听器
 */
public final class ChatOptionSelectListener implements OptionSelector.OnOptionSelectListener {
    
    final AIChatFragment fragment;
    final View view;

    static {
        NativeUtil.classes3Ini0(868);
    }
    
    ChatOptionSelectListener(AIChatFragment parent, View initiator) {
        this.fragment = parent;
        this.view = initiator;
    }
    
    @Override
    public native void ʻ(int position);
    
    @Override
    public native void ʼ(int position);
}
