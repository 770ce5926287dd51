/*
 * Pairs a chat message with an integer row type so that a multi-item list adapter can pick a
 * layout per message; getItemType and getType both return that type. The constants name the row
 * types, and the type is stored as given with no range check.
 */
package com.altatro.dict.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.model.AIChatMessage;

import decoder.ByteStrings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util6.Marker;

import nullness.NeverNull;

@Marker
public final class MsgItem implements MultiItemEntity {
    public static final int TYPE_RECEIVE_NORMAL = 0;
    public static final int TYPE_PROMPT = 1;
    public static final int TYPE_SEND = 2;
    public static final int TYPE_EXPLAIN_SEND = 3;
    public static final int TYPE_EXPLAIN_RECEIVE = 4;
    public static final int TYPE_LOADING = 5;
    public static final int TYPE_ERROR = 6;
    public static final int TYPE_AI_HELPER = 7;
    public static final int TYPE_SEND_VOICE = 8;

    @NeverNull
    private final AIChatMessage msg;
    private final int type;

    @NeverNull
    public static final Companion Companion = new Companion(null);

    @Override
    public int getItemType() {
        return type;
    }

    @NeverNull
    public final AIChatMessage getMsg() {
        return msg;
    }

    public MsgItem(int type, @NeverNull AIChatMessage msg) {
        Intrinsics.checkNotNullParameter(msg, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.type = type;
        this.msg = msg;
    }

    public final int getType() {
        return type;
    }

    /**
     * Holds no state or members; its public constructor only forwards to the private one and
     * ignores the marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
