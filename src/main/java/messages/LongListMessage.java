/*
 * Message type holding a flags word, a repeated records list and a long timestamp. Every operation
 * goes through dispatch, which returns a new instance, a builder, the message info or the default
 * instance by number. The static block registers the default instance when the class loads, and
 * LongListMessageBuilder starts from it.
 */
package messages;

import app.proto.text.GeneratedMessage;
import app.proto.text.ProtoList;
import app.proto.text.ProtoOrBuilder;

public final class LongListMessage extends GeneratedMessage implements ProtoOrBuilder {
    static final LongListMessage defaultInstance;
    private int flags;
    /**
     * Starts as the shared empty list, not null, in new instances and in the default instance
     * alike.
     */
    private ProtoList records = GeneratedMessage.emptyProtoList();
    private long timestamp;

    private LongListMessage() {
    }

    static {
        LongListMessage longListMessage = new LongListMessage();
        defaultInstance = longListMessage;
        GeneratedMessage.registerDefaultInstance(LongListMessage.class, longListMessage);
    }

    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new LongListMessage();
                }
                if (i == 4) {
                    return new LongListMessageBuilder(null);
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
