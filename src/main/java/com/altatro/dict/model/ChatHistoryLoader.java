/*
 * Builds a ChatHistoryModel from a string kept in stored preferences. It rewrites the System and
 * User message-type markers into ordinal numbers, then parses the result as JSON. An empty stored
 * value, or any failure while rewriting or parsing, yields a new empty ChatHistoryModel.
 */
package com.altatro.dict.model;

import app.bootstrap.MainApplication2;

import decoder.ByteStrings;

import device.info.JsonUtil;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

final class ChatHistoryLoader extends Lambda<ChatHistoryModel> implements Function0<ChatHistoryModel> {
    /**
     * Single shared instance; the lambda holds no fields.
     */
    public static final ChatHistoryLoader INSTANCE = new ChatHistoryLoader();

    ChatHistoryLoader() {
        super(0);
    }

    @Override
    public final ChatHistoryModel invoke() {
        String string = MainApplication2.prefs.getString(ByteStrings.decrypt(new byte[]{}, new byte[]{}), "");
        // The empty default means a missing key gives "" rather than null. This check runs outside
        // the try, so a null would throw instead of falling back.
        Intrinsics.checkNotNull(string);
        if (string.length() <= 0) {
            return new ChatHistoryModel();
        }
        ChatHistoryModel chatHistoryModel;
        try {
            String prefix = ByteStrings.decrypt(new byte[]{}, new byte[]{});
            AIChatMessage.AiChatMessageType aiChatMessageType = AIChatMessage.AiChatMessageType.System;
            // Case-sensitively replaces a marker, the type's string form and a closing quote with
            // another marker and the type's ordinal, so JSON parsing sees a number.
            string = StringsKt.replace(string, prefix + aiChatMessageType + "\"", ByteStrings.decrypt(new byte[]{}, new byte[]{}) + aiChatMessageType.ordinal(), false);
            String userPrefix = ByteStrings.decrypt(new byte[]{}, new byte[]{});
            AIChatMessage.AiChatMessageType userType = AIChatMessage.AiChatMessageType.User;
            // Same rewrite for User. Other message types stay as stored.
            string = StringsKt.replace(string, userPrefix + userType + "\"", ByteStrings.decrypt(new byte[]{}, new byte[]{}) + userType.ordinal(), false);
            chatHistoryModel = JsonUtil.fromJson(string, ChatHistoryModel.class);
            return chatHistoryModel;
        } catch (Throwable ignore) {
            ignore.printStackTrace();
            return new ChatHistoryModel();
        }
    }
}
