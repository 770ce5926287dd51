package messages;

import app.proto.text.ProtoOrBuilder;
import app.proto.text.BuilderBase;

/**
 * Builder for LongFloatMessage that begins from the registered default instance, so its ratio
 * starts at 0.5f.
 */
public final class LongFloatMessageBuilder extends BuilderBase implements ProtoOrBuilder {
    private LongFloatMessageBuilder() {
        super(LongFloatMessage.defaultInstance);
    }

    /**
     * LongFloatMessage.dispatch calls this overload with a null argument.
     */
    LongFloatMessageBuilder(OrdinalMapTwo marker) {
        super(LongFloatMessage.defaultInstance);
    }
}
