/*
 * Message type with many scalar fields plus fields of the u8, na and c3 types, answered through
 * dispatch like the other messages here. Unlike the others, it does not return a fixed byte 1 for
 * the initialized query. Instead it returns initializedState, which is written back whenever
 * dispatch gets an operation number it does not otherwise handle.
 */
package messages;

import app.proto.text.GeneratedMessage;
import app.proto.text.c3;
import app.proto.text.ProtoOrBuilder;
import app.proto.text.m4;
import app.proto.text.na;
import app.proto.text.oO000;
import app.proto.text.u8;

public final class MultiFieldMessage extends GeneratedMessage implements ProtoOrBuilder {
    static final MultiFieldMessage defaultInstance;
    private boolean active;
    private boolean content;
    private int count;
    private boolean enabled;
    private u8 extra;
    private int flags;
    private float gain;
    private na header;
    private float level;
    private boolean mask;
    private Object modeValue;
    private c3 options;
    private boolean tag;
    private int mode = 0;
    // Cached initialization check: 2 until computed, then 0 or 1
    private byte initializedState = 2;
    private int threshold = -1;

    private MultiFieldMessage() {
    }

    static {
        MultiFieldMessage multiFieldMessage = new MultiFieldMessage();
        defaultInstance = multiFieldMessage;
        GeneratedMessage.registerDefaultInstance(MultiFieldMessage.class, multiFieldMessage);
    }

    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        int i = method - 1;
        if (i != 0) {
            // Starts at 1 and drops to 0 only when arg0 is null on the store path below.
            int initialized = 1;
            if (i != 2) {
                if (i == 3) {
                    return new MultiFieldMessage();
                }
                if (i == 4) {
                    return new MultiFieldMessageBuilder(null);
                }
                if (i != 5) {
                    if (arg0 == null) {
                        initialized = 0;
                    }
                    initializedState = (byte) initialized;
                    return null;
                }
                return defaultInstance;
            }
            // Seventeen entries in all, with class literals oO000 at index 3 and m4 at index 16
            // among the strings.
            Object[] objects = {"", "", "", oO000.class, "", "", "", "", "", "", "",
                    "", "", "", "", "", m4.class};
            return GeneratedMessage.newMessageInfo(defaultInstance, "", objects);
        }
        return initializedState;
    }
}
