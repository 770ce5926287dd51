package messages;

import app.proto.text.jn;
import app.proto.text.tl;

public final class LongFloatMessageBuilder extends tl implements jn {
    private LongFloatMessageBuilder() {
        super(LongFloatMessage.defaultInstance);
    }

    LongFloatMessageBuilder(OrdinalMapTwo marker) {
        super(LongFloatMessage.defaultInstance);
    }
}
