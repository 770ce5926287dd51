package app.proto.text;

public final class LanguageBuilder2 extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private LanguageBuilder2() {
        super(null);
        throw null;
    }

    LanguageBuilder2(PaddingSwitchMap marker) {
        super(PaddingConfig.DEFAULT_INSTANCE);
    }
}
