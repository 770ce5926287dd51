package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import nullness.NeverNull;
import functions.NoArgFunction;
import internal.LambdaBase;
import app.util.ChatHistoryManager;

final class ChatPromptFactory extends LambdaBase<ChatHistoryManager> implements NoArgFunction<ChatHistoryManager> {

    public static final ChatPromptFactory INSTANCE;

    static {
        NativeUtil.classes2Ini0(138);
        INSTANCE = new ChatPromptFactory();
    }

    ChatPromptFactory() {
        super(0);
    }

    @Override
    @NeverNull
    native public final ChatHistoryManager invoke();
}
