/*
 * Receives a String result for AIChatFragment as a ResultCallback, with native onResult and
 * onFailure; forwardResult is a public static entry that hands a fragment and a string directly to
 * the private native ʽ.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

/**
 * 字符串结果回调
 */
public final class ReversedStringResultCallback implements ResultCallback<String> {
    
    final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(1691);
    }
    
    ReversedStringResultCallback(AIChatFragment parent) {
        this.fragment = parent;
    }
    
    @Override
    public native void onResult(String html);
    
    @Override
    public native void onFailure(int statusCode, Exception error);
    
    private static final native void ʽ(AIChatFragment parent, String html);
    
    // Static wrapper methods
    public static void forwardResult(AIChatFragment parent, String html) {
        ʽ(parent, html);
    }
}
