/*
 * Handles editor actions, such as the keyboard action key, from a TextView for AIChatFragment;
 * onEditorAction is native, and the fragment is the only stored state.
 */
package com.altatro.dict.activity.dict;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * 编辑器操作监听器
 */
@SourceDebugExtension("SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initListener$8\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2385:1\n160#2:2386\n156#2,5:2387\n160#2:2392\n156#2:2393\n160#2:2394\n156#2:2395\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$initListener$8\n*L\n670#1:2386\n670#1:2387,5\n674#1:2392\n674#1:2393\n679#1:2394\n679#1:2395\n*E\n")
public final class EditorActionListener implements TextView.OnEditorActionListener {
    
    final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(2134);
    }
    
    EditorActionListener(AIChatFragment parent) {
        this.fragment = parent;
    }
    
    /**
     * Under the Android contract, returning true marks the action as consumed; event is null when
     * the action did not come from a key press, and actionId carries the EditorInfo IME action
     * code.
     */
    @Override
    public native boolean onEditorAction(TextView textView, int actionId, KeyEvent event);
}
