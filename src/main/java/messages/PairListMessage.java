package messages;

import app.proto.text.am;
import app.proto.text.im;
import app.proto.text.jn;
import app.proto.text.na;

public final class PairListMessage extends am implements jn {
    static final PairListMessage defaultInstance;
    private im entries = am.ᴵᴵ();
    private int flags;
    private im keys = am.ᴵᴵ();
    private int width;

    private PairListMessage() {
    }

    static {
        PairListMessage pairListMessage = new PairListMessage();
        defaultInstance = pairListMessage;
        am.ˏ(PairListMessage.class, pairListMessage);
    }

    @Override
    protected final Object ٴ(int method, Object arg0, Object arg1) {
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
            return am.ˊ(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
