package app.proto.text;

public final class OptionBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private OptionBuilder() {
        super(null);
        throw null;
    }

    OptionBuilder(ModelSwitchMap marker) {
        super(OptionMessage.DEFAULT_INSTANCE);
    }
}
