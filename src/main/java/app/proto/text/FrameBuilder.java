package app.proto.text;

public final class FrameBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private FrameBuilder() {
        super(null);
        throw null;
    }

    FrameBuilder(FrameSwitchMap marker) {
        super(FrameMessage.DEFAULT_INSTANCE);
    }
}
