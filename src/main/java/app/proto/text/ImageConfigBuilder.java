package app.proto.text;

public final class ImageConfigBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private ImageConfigBuilder() {
        super(null);
        throw null;
    }

    ImageConfigBuilder(ImageConfigSwitchMap marker) {
        super(ImageConfig.DEFAULT_INSTANCE);
    }
}
