package messages;

import app.proto.text.jn;
import app.proto.text.tl;

public final class LongListMessageBuilder extends tl implements jn {
    private LongListMessageBuilder() {
        super(LongListMessage.defaultInstance);
    }

    LongListMessageBuilder(OrdinalMapSix marker) {
        super(LongListMessage.defaultInstance);
    }
}
