/*
 * Receives an HttpClient.HttpResponse for one MsgItem at a given position in AIChatFragment, with
 * native onResult and onFailure bodies. Three public static methods pass their arguments unchanged
 * to private native helpers: forwardResult to ˈ, dispatchStart to ʾ and dispatchStop to ʿ. Each
 * takes the item, fragment and position as arguments, so none needs a callback instance.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.MsgItem;

import app.strings.ResultCallback;

import app.util6.HttpClient;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * 消息项回调
 */
@SourceDebugExtension("SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startTranslate$1\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2385:1\n111#2:2386\n107#2:2387\n111#2:2388\n107#2:2389\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startTranslate$1\n*L\n1655#1:2386\n1655#1:2387\n1672#1:2388\n1672#1:2389\n*E\n")
public final class MsgItemCallback implements ResultCallback<HttpClient.HttpResponse> {
    
    final AIChatFragment fragment;
    /**
     * position and item are set together once at construction and are final, so later changes to
     * the list do not update them.
     */
    final int position;
    final MsgItem item;

    static {
        NativeUtil.classes3Ini0(2056);
    }
    
    MsgItemCallback(AIChatFragment parent, int pos, MsgItem msgItem) {
        this.fragment = parent;
        this.position = pos;
        this.item = msgItem;
    }
    
    @Override
    public native void onResult(HttpClient.HttpResponse output);
    
    @Override
    public native void onFailure(int statusCode, Exception error);
    
    private static final native void ʾ(MsgItem msgItem, AIChatFragment parent, int pos);
    private static final native void ʿ(MsgItem msgItem, AIChatFragment parent, int pos);
    private static final native void ˈ(MsgItem msgItem, AIChatFragment parent, int pos, HttpClient.HttpResponse output);
    
    // Static wrapper methods
    public static void forwardResult(MsgItem msgItem, AIChatFragment parent, int pos, HttpClient.HttpResponse output) {
        ˈ(msgItem, parent, pos, output);
    }

    /**
     * dispatchStart and dispatchStop share the same signature; only the native helper they call
     * differs, ʾ versus ʿ.
     */
    public static void dispatchStart(MsgItem msgItem, AIChatFragment parent, int pos) {
        ʾ(msgItem, parent, pos);
    }
    
    public static void dispatchStop(MsgItem msgItem, AIChatFragment parent, int pos) {
        ʿ(msgItem, parent, pos);
    }
}
