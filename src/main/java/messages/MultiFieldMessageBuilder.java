package messages;

import app.proto.text.jn;
import app.proto.text.tl;

public final class MultiFieldMessageBuilder extends tl implements jn {
    private MultiFieldMessageBuilder() {
        super(MultiFieldMessage.defaultInstance);
    }

    MultiFieldMessageBuilder(OrdinalMapFour marker) {
        super(MultiFieldMessage.defaultInstance);
    }
}
