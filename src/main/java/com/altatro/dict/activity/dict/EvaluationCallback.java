/*
 * Implements VoiceEvaluator.EvalCallback for an AIChatFragment. Each instance carries an index and
 * a text, both fixed when it is built. The fields are stored so the native loading, failure and
 * result handlers can refer to them, and a VoiceEvaluationResult arrives only through onResult.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.VoiceEvaluationResult;

import audio.wav.VoiceEvaluator;

import runtime.Metadata2;

@Metadata2("SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startEvaluationRecord$1\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2385:1\n111#2:2386\n107#2:2387\n111#2:2388\n107#2:2389\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startEvaluationRecord$1\n*L\n2314#1:2386\n2314#1:2387\n2326#1:2388\n2326#1:2389\n*E\n")
public final class EvaluationCallback implements VoiceEvaluator.EvalCallback {
    final AIChatFragment fragment;

    /**
     * Final and set once in the constructor, so a callback always reports against the index and
     * text it was created with.
     */
    final int index;
    final String text;

    static {
        NativeUtil.classes3Ini0(109);
    }

    EvaluationCallback(AIChatFragment fragment, int index, String text) {
        this.fragment = fragment;
        this.index = index;
        this.text = text;
    }

    @Override
    public native void onFailure(int p0, String p1);

    @Override
    public native void onLoading();

    @Override
    public native void onResult(VoiceEvaluationResult p0);
}
