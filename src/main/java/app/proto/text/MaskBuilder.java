package app.proto.text;

public final class MaskBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private MaskBuilder() {
        super(null);
        throw null;
    }

    MaskBuilder(MaskSwitchMap marker) {
        super(MaskMessage.DEFAULT_INSTANCE);
    }
}
