package app.proto.text;

public final class ModelSourceBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private ModelSourceBuilder() {
        super(null);
        throw null;
    }

    ModelSourceBuilder(ModelSwitchMap marker) {
        super(ModelSourceData.DEFAULT_INSTANCE);
    }
}
