package app.proto.text;

public final class PaddingConfigBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private PaddingConfigBuilder() {
        super(null);
        throw null;
    }

    PaddingConfigBuilder(EnumMapA marker) {
        super(RecognizedText.DEFAULT_INSTANCE);
    }
}
