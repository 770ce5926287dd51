package app.proto.text;

public final class RecognizedTextBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private RecognizedTextBuilder() {
        super(null);
        throw null;
    }

    RecognizedTextBuilder(EnumMapA marker) {
        super(TextResultList.DEFAULT_INSTANCE);
    }
}
