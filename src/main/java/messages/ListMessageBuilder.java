package messages;

import app.proto.text.jn;
import app.proto.text.tl;

public final class ListMessageBuilder extends tl<ListMessage, ListMessageBuilder> implements jn {
    private ListMessageBuilder() {
        super(ListMessage.defaultInstance);
    }

    ListMessageBuilder(OrdinalMapOne marker) {
        super(ListMessage.defaultInstance);
    }
}
