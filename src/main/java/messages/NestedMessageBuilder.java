package messages;

import app.proto.text.ProtoOrBuilder;
import app.proto.text.BuilderBase;

/**
 * Builder for NestedMessage, starting from the registered default instance.
 */
public final class NestedMessageBuilder extends BuilderBase implements ProtoOrBuilder {
    private NestedMessageBuilder() {
        super(NestedMessage.defaultInstance);
    }

    /**
     * Package-private overload that NestedMessage.dispatch calls with null.
     */
    NestedMessageBuilder(OrdinalMapFive marker) {
        super(NestedMessage.defaultInstance);
    }
}
