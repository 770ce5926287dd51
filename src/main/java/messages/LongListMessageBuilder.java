package messages;

import app.proto.text.ProtoOrBuilder;
import app.proto.text.BuilderBase;

/**
 * Builder for LongListMessage, starting from its registered default instance.
 */
public final class LongListMessageBuilder extends BuilderBase implements ProtoOrBuilder {
    private LongListMessageBuilder() {
        super(LongListMessage.defaultInstance);
    }

    /**
     * Reached from LongListMessage.dispatch with a null argument.
     */
    LongListMessageBuilder(OrdinalMapSix marker) {
        super(LongListMessage.defaultInstance);
    }
}
