package messages;

import app.proto.text.am;
import app.proto.text.im;
import app.proto.text.jn;

public final class LongListMessage extends am implements jn {
    static final LongListMessage defaultInstance;
    private int flags;
    private im records = am.ᴵᴵ();
    private long timestamp;

    private LongListMessage() {
    }

    static {
        LongListMessage longListMessage = new LongListMessage();
        defaultInstance = longListMessage;
        am.ˏ(LongListMessage.class, longListMessage);
    }

    @Override
    protected final Object ٴ(int method, Object arg0, Object arg1) {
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
            return am.ˊ(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
