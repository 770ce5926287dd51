/*
 * Receives the outcome of an AiWriterBuilder request as a ResultCallback. It keeps the fragment,
 * input text, list position and chat message passed in, so the native onResult and onFailure
 * handlers can act on them. The static forwardProgress and forwardComplete methods give public
 * access to the private native helpers ʽ and ʾ. Each takes the fragment as an argument, so callers
 * need no callback instance.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.model.AIChatMessage;

import app.strings.ResultCallback;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * 改进消息流回调
 */
@SourceDebugExtension("SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$getChatImproveStream$1$1\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2385:1\n111#2:2386\n107#2:2387\n111#2:2388\n107#2:2389\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$getChatImproveStream$1$1\n*L\n1599#1:2386\n1599#1:2387\n1613#1:2388\n1613#1:2389\n*E\n")
public final class ChatImproveStreamCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
    
    /**
     * All four fields are final and set once in the constructor, so an instance keeps the same
     * fragment, text, position and message for its whole life.
     */
    final AIChatFragment fragment;
    final String text;
    final int position;
    final AIChatMessage message;

    static {
        // Runs once, when the class is first initialised, before any constructor or static method
        // here can execute.
        NativeUtil.classes3Ini0(1711);
    }
    
    ChatImproveStreamCallback(AIChatFragment parent, String inputText, int pos, AIChatMessage msg) {
        this.fragment = parent;
        this.text = inputText;
        this.position = pos;
        this.message = msg;
    }
    
    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse result);
    
    @Override
    public native void onFailure(int statusCode, Exception error);
    
    private static final native void ʽ(AIChatFragment parent, int index);
    private static final native void ʾ(AIChatFragment parent);
    
    // Static wrapper methods
    public static void forwardProgress(AIChatFragment parent, int index) {
        ʽ(parent, index);
    }
    
    public static void forwardComplete(AIChatFragment parent) {
        ʾ(parent);
    }
}
