/*
 * Message type with an int count, a flags word and a string name, whose operations are all
 * answered by dispatch. Depending on the operation number, dispatch returns a new instance, a
 * builder, the message info, the shared default instance or the initialized marker. The static
 * block creates and registers the default instance when the class loads, before any builder can
 * refer to it.
 */
package messages;

import app.proto.text.GeneratedMessage;
import app.proto.text.ProtoOrBuilder;

public final class CodeMessage extends GeneratedMessage implements ProtoOrBuilder {
    static final CodeMessage defaultInstance;
    private int count;
    private int flags;
    private String name = "";

    private CodeMessage() {
    }

    static {
        CodeMessage codeMessage = new CodeMessage();
        defaultInstance = codeMessage;
        GeneratedMessage.registerDefaultInstance(CodeMessage.class, codeMessage);
    }

    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new CodeMessage();
                }
                if (i == 4) {
                    return new CodeMessageBuilder(null);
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
