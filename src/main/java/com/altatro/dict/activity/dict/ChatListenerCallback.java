/*
 * Handles an HttpClient.HttpResponse outcome for AIChatFragment through native onResult and
 * onFailure implementations, keeping only a reference to the fragment. forwardResult is a public
 * static entry that passes a fragment and a response straight to the private native ʽ, so code
 * without a callback instance can reach it.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import app.util6.HttpClient;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * 聊天监听器回调
 */
@SourceDebugExtension("SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initListener$4$2\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2385:1\n111#2:2386\n107#2:2387\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initListener$4$2\n*L\n617#1:2386\n617#1:2387\n*E\n")
public final class ChatListenerCallback implements ResultCallback<HttpClient.HttpResponse> {
    
    final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(1707);
    }
    
    /**
     * Package-private constructor; the final fragment reference is the only state this callback
     * holds.
     */
    ChatListenerCallback(AIChatFragment parent) {
        this.fragment = parent;
    }
    
    @Override
    public native void onResult(HttpClient.HttpResponse output);
    
    @Override
    public native void onFailure(int statusCode, Exception error);
    
    private static final native void ʽ(AIChatFragment parent, HttpClient.HttpResponse output);
    
    // Static wrapper method
    public static void forwardResult(AIChatFragment parent, HttpClient.HttpResponse output) {
        ʽ(parent, output);
    }
}
