/*
 * Keeps one shared chat history: a list of typed history entries and a separate interrupt chat
 * model, with the instance held in a LazyValue created from ChatHistoryLoader.INSTANCE.
 * Companion.getInstance hands out that instance, and clearing, saving, getters and setters are
 * native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import lazy.LazyFactory;
import lazy.LazyValue;

import nullness.NotNullMember;

import app.strings.StringDecryptorHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatHistoryModel {

    public static final int TYPE_HISTORY_CHAT = 0;
    public static final int TYPE_INTERRUPT_CHAT = 1;
    @NotNullMember
    public static final Companion Companion;
    @NotNullMember
    private static final LazyValue<ChatHistoryModel> instance$delegate;

    /**
     * Both fields start non-null: an empty list and a fresh AiChatModel.
     */
    @NotNullMember
    private ArrayList<HistoryItem> historyList = new ArrayList<>();
    @NotNullMember
    private AiChatModel interruptModel = new AiChatModel();

    static {
        NativeUtil.classes3Ini0(960);
        Companion = new Companion(null);
        instance$delegate = LazyFactory.create(ChatHistoryLoader.INSTANCE);
    }

    /**
     * Returns the lazy holder itself, not the shared instance.
     */
    public static final LazyValue access$getInstance$delegate$cp() {
        return instance$delegate;
    }

    // Called by the lazy initializer to build the shared instance.
    public static ChatHistoryModel createInstance() {
        return instance_delegate$lambda$1();
    }

    private static final native ChatHistoryModel instance_delegate$lambda$1();

    public final native void clear();

    public final native void deleteInterruptModel();

    @NotNullMember
    public final native ArrayList<HistoryItem> getHistoryList();

    @NotNullMember
    public final native AiChatModel getInterruptModel();

    public final native void save();

    public final native void setHistoryList(ArrayList<HistoryItem> historyList);

    public final native void setInterruptModel(AiChatModel interruptModel);

    public static final class HistoryItem {
        private int type;
        @NotNullMember
        private AiChatModel model;

        static {
            NativeUtil.classes3Ini0(1537);
        }

        public HistoryItem() {
            // Mask 3 sets bits 1 and 2, so the four-argument constructor replaces both arguments:
            // type becomes 0 and model a new AiChatModel, and the null passed here is never used.
            this(0, null, 3, null);
        }

        public HistoryItem(int type, @NotNullMember AiChatModel model) {
            // Throws before any field is assigned when model is null.
            Intrinsics.checkNotNullParameter(
                    model, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            this.type = type;
            this.model = model;
        }

        public HistoryItem(int type, AiChatModel model, int mask, DefaultConstructorMarker marker) {
            // Bit 1 of mask replaces type with 0 and bit 2 replaces model with a new AiChatModel;
            // for example, mask 2 keeps the given type but discards the given model.
            this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? new AiChatModel() : model);
        }

        public final native int getType();

        public final native void setType(int type);

        @NotNullMember
        public final native AiChatModel getModel();

        public final native void setModel(AiChatModel model);


    }

    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(1184);
        }

        /**
         * The marker is ignored; the outer static block calls this with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNullMember
        public final native ChatHistoryModel getInstance();
    }
}
