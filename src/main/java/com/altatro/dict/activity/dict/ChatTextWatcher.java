/*
 * Acts as an Android TextWatcher for AIChatFragment, with all three callbacks declared native and
 * the final fragment reference as its only state.
 */
package com.altatro.dict.activity.dict;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * 聊天文本输入监听器
 */
@SourceDebugExtension("SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initListener$2\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2385:1\n258#2:2386\n254#2:2387\n258#2:2388\n254#2:2389\n258#2:2390\n254#2:2391\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initListener$2\n*L\n572#1:2386\n572#1:2387\n574#1:2388\n574#1:2389\n577#1:2390\n577#1:2391\n*E\n")
public final class ChatTextWatcher implements TextWatcher {
    
    final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(563);
    }
    
    ChatTextWatcher(AIChatFragment parent) {
        this.fragment = parent;
    }
    
    /**
     * Android calls beforeTextChanged, then onTextChanged, then afterTextChanged for each edit;
     * changing s inside afterTextChanged makes the framework call this watcher again, recursively.
     */
    @Override
    public native void afterTextChanged(Editable s);
    
    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);
    
    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
