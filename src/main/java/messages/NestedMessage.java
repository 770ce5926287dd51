/*
 * Message type holding a flags word, a MetadataRecord, a t4 payload and an int version, answered
 * through dispatch. The static block registers one default instance, which dispatch returns for
 * method 6 and which builders start from. Its message-info array holds MetadataPart.INSTANCE, an
 * object rather than a class literal, between string entries.
 */
package messages;

import app.proto.text.GeneratedMessage;
import app.proto.text.ProtoOrBuilder;
import app.proto.text.t4;

public final class NestedMessage extends GeneratedMessage implements ProtoOrBuilder {
    static final NestedMessage defaultInstance;
    private int flags;
    private MetadataRecord metadata;
    private t4 payload;
    private int version;

    private NestedMessage() {
    }

    static {
        NestedMessage nestedMessage = new NestedMessage();
        defaultInstance = nestedMessage;
        GeneratedMessage.registerDefaultInstance(NestedMessage.class, nestedMessage);
    }

    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new NestedMessage();
                }
                if (i == 4) {
                    return new NestedMessageBuilder(null);
                }
                if (i != 5) {
                    return null;
                }
                return defaultInstance;
            }
            Object[] objects = {"", "", MetadataPart.INSTANCE, "", ""};
            return GeneratedMessage.newMessageInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
