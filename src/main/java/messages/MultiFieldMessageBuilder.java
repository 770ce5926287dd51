package messages;

import app.proto.text.ProtoOrBuilder;
import app.proto.text.BuilderBase;

/**
 * Builder for MultiFieldMessage, starting from its registered default instance.
 */
public final class MultiFieldMessageBuilder extends BuilderBase implements ProtoOrBuilder {
    private MultiFieldMessageBuilder() {
        super(MultiFieldMessage.defaultInstance);
    }

    /**
     * MultiFieldMessage.dispatch passes null here to create a builder.
     */
    MultiFieldMessageBuilder(OrdinalMapFour marker) {
        super(MultiFieldMessage.defaultInstance);
    }
}
