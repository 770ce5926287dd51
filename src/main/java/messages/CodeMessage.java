package messages;

import app.proto.text.am;
import app.proto.text.jn;

public final class CodeMessage extends am implements jn {
    static final CodeMessage defaultInstance;
    private int count;
    private int flags;
    private String name = "";

    private CodeMessage() {
    }

    static {
        CodeMessage codeMessage = new CodeMessage();
        defaultInstance = codeMessage;
        am.ˏ(CodeMessage.class, codeMessage);
    }

    @Override
    protected final Object ٴ(int method, Object arg0, Object arg1) {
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
            return am.ˊ(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
