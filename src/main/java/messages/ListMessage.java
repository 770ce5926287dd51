package messages;

import app.proto.text.am;
import app.proto.text.im;
import app.proto.text.jn;

public final class ListMessage extends am<ListMessage, ListMessageBuilder> implements jn {
    static final ListMessage defaultInstance;
    private int flags;
    private im items = am.ᴵᴵ();
    private String label = "";

    private ListMessage() {
    }

    static {
        ListMessage listMessage = new ListMessage();
        defaultInstance = listMessage;
        am.ˏ(ListMessage.class, listMessage);
    }

    @Override
    protected final Object ٴ(int method, Object arg0, Object arg1) {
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
            return am.ˊ(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
