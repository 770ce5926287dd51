package messages;

import app.proto.text.am;
import app.proto.text.jn;
import app.proto.text.t4;

public final class NestedMessage extends am implements jn {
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
        am.ˏ(NestedMessage.class, nestedMessage);
    }

    @Override
    protected final Object ٴ(int method, Object arg0, Object arg1) {
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new NestedMessage();
                }
                if (i == 4) {
                    return new NestedMessageBuilderImpl(null);
                }
                if (i != 5) {
                    return null;
                }
                return defaultInstance;
            }
            Object[] objects = {"", "", MetadataPart.INSTANCE, "", ""};
            return am.ˊ(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
