package app.proto.text;

public final class ElementBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private ElementBuilder() {
        super(null);
        throw null;
    }

    ElementBuilder(PaddingSwitchMap marker) {
        super(TextBlockList.DEFAULT_INSTANCE);
    }
}
