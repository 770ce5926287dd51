/*
 * Message type holding a flags word, a float ratio and a long value, with operations answered
 * through dispatch. The static block builds and registers the default instance that dispatch and
 * the builder both return or start from. Unlike the other numeric fields here, ratio does not
 * default to zero.
 */
package messages;

import app.proto.text.GeneratedMessage;
import app.proto.text.ProtoOrBuilder;

public final class LongFloatMessage extends GeneratedMessage implements ProtoOrBuilder {
    static final LongFloatMessage defaultInstance;
    private int flags;
    /**
     * Every instance, including the registered default, carries 0.5f here until it is changed, not
     * 0.0f.
     */
    private float ratio = 0.5f;
    private long value;

    private LongFloatMessage() {
    }

    static {
        LongFloatMessage longFloatMessage = new LongFloatMessage();
        defaultInstance = longFloatMessage;
        GeneratedMessage.registerDefaultInstance(LongFloatMessage.class, longFloatMessage);
    }

    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new LongFloatMessage();
                }
                if (i == 4) {
                    return new LongFloatMessageBuilder(null);
                }
                if (i != 5) {
                    return null;
                }
                return defaultInstance;
            }
            Object[] objects = {"", "", ""};
            return GeneratedMessage.newMessageInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
