/*
 * Message type holding two repeated lists, entries and keys, along with a flags word and an int
 * width. Every operation is answered through dispatch. The static block creates and registers the
 * default instance, which dispatch returns for method 6 and which its builder starts from. The
 * message-info array references na.class among its string entries.
 */
package messages;

import app.proto.text.GeneratedMessage;
import app.proto.text.ProtoList;
import app.proto.text.ProtoOrBuilder;
import app.proto.text.na;

public final class PairListMessage extends GeneratedMessage implements ProtoOrBuilder {
    static final PairListMessage defaultInstance;
    /**
     * Both lists start as the shared empty list from emptyProtoList, so neither is null on a new
     * instance.
     */
    private ProtoList entries = GeneratedMessage.emptyProtoList();
    private int flags;
    private ProtoList keys = GeneratedMessage.emptyProtoList();
    private int width;

    private PairListMessage() {
    }

    static {
        PairListMessage pairListMessage = new PairListMessage();
        defaultInstance = pairListMessage;
        GeneratedMessage.registerDefaultInstance(PairListMessage.class, pairListMessage);
    }

    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new PairListMessage();
                }
                if (i == 4) {
                    return new PairListMessageBuilder(null);
                }
                if (i != 5) {
                    return null;
                }
                return defaultInstance;
            }
            Object[] objects = {"", "", na.class, "", ""};
            return GeneratedMessage.newMessageInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
