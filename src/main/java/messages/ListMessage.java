/*
 * Message type holding a flags word, a repeated items list and a string label. dispatch answers
 * the same numbered operations as the other message types here. Its message-info array references
 * CodeMessage.class alongside the string entries. The static block registers one shared default
 * instance, and builders start from that instance.
 */
package messages;

import app.proto.text.GeneratedMessage;
import app.proto.text.ProtoList;
import app.proto.text.ProtoOrBuilder;

public final class ListMessage extends GeneratedMessage implements ProtoOrBuilder {
    static final ListMessage defaultInstance;
    private int flags;
    /**
     * New instances start with the list from emptyProtoList, so items is never null before it is
     * filled.
     */
    private ProtoList items = GeneratedMessage.emptyProtoList();
    private String label = "";

    private ListMessage() {
    }

    static {
        ListMessage listMessage = new ListMessage();
        defaultInstance = listMessage;
        GeneratedMessage.registerDefaultInstance(ListMessage.class, listMessage);
    }

    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        // Method 1 gives the initialized byte, 3 the message info, 4 a new instance, 5 a builder
        // and 6 the default; for example, method 2 gives i = 1 and falls through to null.
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new ListMessage();
                }
                if (i == 4) {
                    return new ListMessageBuilder(null);
                }
                if (i != 5) {
                    return null;
                }
                return defaultInstance;
            }
            Object[] objects = {"", "", CodeMessage.class, ""};
            return GeneratedMessage.newMessageInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
