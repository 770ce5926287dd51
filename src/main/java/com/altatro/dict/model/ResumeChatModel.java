/*
 * Pairs a chat topic with a chat archive for resuming a chat; both fields are final and non-null,
 * and the no-argument constructor fills each with an empty default.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeChatModel {

    /**
     * 继续聊天的topic
     */
    @NonNull
    private final PromptDataModel.TopicModel topic;

    /**
     * 继续聊天的 archive
     */
    @NonNull
    private final AiChatModel archive;

    static {
        NativeUtil.classes3Ini0(1313);
    }

    /**
     * Mask 3 is binary 11, so the four-argument constructor replaces both null arguments with
     * defaults.
     */
    public ResumeChatModel() {
        this(null, null, 3, null);
    }

    /**
     * Intrinsics.checkNotNullParameter throws if either argument is null, so both fields are set
     * to non-null values once construction finishes.
     */
    public ResumeChatModel(@NonNull PromptDataModel.TopicModel topic, @NonNull AiChatModel archive) {
        Intrinsics.checkNotNullParameter(topic,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(archive,
                StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));
        this.topic = topic;
        this.archive = archive;
    }

    /**
     * Bit 1 of mask picks a new default topic and bit 2 a new AiChatModel; a cleared bit keeps the
     * passed value, so mask 2 keeps topic and replaces archive. The marker is not read.
     */
    public ResumeChatModel(PromptDataModel.TopicModel topic, AiChatModel archive, int mask, DefaultConstructorMarker marker) {
        // The low 15 bits of 32767 are set, one for each null argument before it.
        this((mask & 1) != 0 ? new PromptDataModel.TopicModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null) : topic, (mask & 2) != 0 ? new AiChatModel() : archive);
    }

    @NonNull
    public final native AiChatModel getArchive();

    @NonNull
    public final native PromptDataModel.TopicModel getTopic();
}
