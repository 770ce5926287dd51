/*
 * Supplies a ChatHistoryManager as a zero-argument Kotlin function. Callers share the single
 * INSTANCE and call invoke, which is native and annotated never to return null.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import nullness.NeverNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.ChatHistoryManager;

final class ChatPromptFactory extends Lambda<ChatHistoryManager> implements Function0<ChatHistoryManager> {

    public static final ChatPromptFactory INSTANCE;

    static {
        NativeUtil.classes2Ini0(138);
        INSTANCE = new ChatPromptFactory();
    }

    ChatPromptFactory() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    @NeverNull
    native public final ChatHistoryManager invoke();
}
