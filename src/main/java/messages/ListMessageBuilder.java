package messages;

import app.proto.text.ProtoOrBuilder;
import app.proto.text.BuilderBase;

/**
 * Builder for ListMessage, seeded from ListMessage's registered default instance.
 */
public final class ListMessageBuilder extends BuilderBase implements ProtoOrBuilder {
    private ListMessageBuilder() {
        super(ListMessage.defaultInstance);
    }

    /**
     * Used by ListMessage.dispatch, which passes null.
     */
    ListMessageBuilder(OrdinalMapOne marker) {
        super(ListMessage.defaultInstance);
    }
}
