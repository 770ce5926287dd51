/*
 * Receives either an AiWriterResponse or a failure code with an exception through ResultCallback,
 * for one AIChatMessage of an AIChatFragment, which is stored together with an index at
 * construction. It also exposes three public static entry points, showGrammarStatus,
 * applyMessageResult and finishGrammar. Each passes its arguments unchanged to a private native
 * counterpart, so other code can call them without holding an instance.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.model.AIChatMessage;

import app.strings.ResultCallback;

import runtime.Metadata2;

@Metadata2("SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startGrammar$1\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2385:1\n111#2:2386\n107#2:2387\n111#2:2388\n107#2:2389\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$startGrammar$1\n*L\n1124#1:2386\n1124#1:2387\n1134#1:2388\n1134#1:2389\n*E\n")
public final class GrammarCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
    final AIChatFragment fragment;

    final int index;
    final AIChatMessage message;

    static {
        NativeUtil.classes3Ini0(442);
    }

    GrammarCallback(AIChatFragment fragment, int index, AIChatMessage message) {
        this.fragment = fragment;
        this.index = index;
        this.message = message;
    }

    private static final native void applyMessageResultInternal(AIChatFragment p0, AIChatMessage p1, int p2);

    @Override
    public native void onFailure(int p0, Exception p1);

    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse p0);

    private static final native void showGrammarStatusInternal(AIChatFragment p0, int p1);

    /**
     * Static, so callers need no GrammarCallback; the index is passed in explicitly rather than
     * read from the instance field.
     */
    public static void showGrammarStatus(AIChatFragment fragment, int index) {
        showGrammarStatusInternal(fragment, index);
    }

    /**
     * The message comes before the index here, unlike the constructor's (fragment, index, message)
     * order, and this order is kept when forwarding.
     */
    public static void applyMessageResult(AIChatFragment fragment, AIChatMessage message, int index) {
        applyMessageResultInternal(fragment, message, index);
    }

    private static final native void finishGrammarInternal(AIChatFragment p0);

    public static void finishGrammar(AIChatFragment fragment) {
        finishGrammarInternal(fragment);
    }
}
