package messages;

import app.proto.text.jn;
import app.proto.text.tl;

public final class NestedMessageBuilder extends tl implements jn {
    private NestedMessageBuilder() {
        super(NestedMessageDefault.defaultInstance);
    }

    NestedMessageBuilder(NestedOrdinalMap marker) {
        super(NestedMessageDefault.defaultInstance);
    }
}
