/*
 * Receives the chat list adapter's events and routes them to native handlers bound to one chat
 * fragment. Most events carry a position and a message, and some also carry a view or a view
 * holder. Two public static entry points let other code reach private static native routines
 * without a listener instance.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.AIChatMessage;

import adapter.AdapterEventListener;

/**
 * 聊天适配器事件回调
 */
public final class ChatAdapterListener implements AdapterEventListener {

    /**
     * This is a strong reference, so a listener that is still registered keeps the fragment
     * reachable.
     */
    final AIChatFragment fragment; // 聊天Fragment引用

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(975);
    }

    // 构造器，接收AIChatFragment实例
    ChatAdapterListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the fragment, position and view through unchanged. It is static, so it needs only the
     * fragment and no listener instance.
     */
    public static void handleItemClick(AIChatFragment fragment, int pos, View view) {
        ᵎ(fragment, pos, view);
    }

    /**
     * Works like handleItemClick, but the fragment is its only argument.
     */
    public static void handleAdapterReset(AIChatFragment fragment) {
        ᵔ(fragment);
    }

    private static final native void ᵎ(AIChatFragment fragment, int pos, View view);

    private static final native void ᵔ(AIChatFragment fragment);

    @Override
    public native void ʻ(int pos, AIChatMessage msg);

    @Override
    public native void ʼ();

    @Override
    public native void ʽ(int pos, AIChatMessage msg);

    @Override
    public native void ʾ(int pos, AIChatMessage msg);

    @Override
    public native void ʿ(int pos, AIChatMessage msg);

    @Override
    public native void ˆ(int pos, AIChatMessage msg, View view);

    @Override
    public native void ˈ(int pos, AIChatMessage msg);

    @Override
    public native void ˉ(int pos, AIChatMessage msg);

    @Override
    public native void ˊ(int pos, AIChatMessage msg);

    @Override
    public native void ˋ();

    @Override
    public native void ˎ(int pos, AIChatMessage msg);

    @Override
    public native void ˏ(int pos, AIChatMessage msg);

    @Override
    public native void ˑ();

    @Override
    public native void י(int pos, AIChatMessage msg);

    @Override
    public native void ـ(int pos, AIChatMessage msg, BaseViewHolder holder);

    @Override
    public native void ٴ(int pos, AIChatMessage msg);
}
