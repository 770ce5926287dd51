package app.proto.text;

public final class SymbolBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private SymbolBuilder() {
        super(null);
        throw null;
    }

    SymbolBuilder(PaddingSwitchMap marker) {
        super(ConfidenceThreshold.DEFAULT_INSTANCE);
    }
}
