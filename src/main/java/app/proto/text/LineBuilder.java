package app.proto.text;

public final class LineBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private LineBuilder() {
        super(null);
        throw null;
    }

    LineBuilder(LineSwitchMap marker) {
        super(LineMessage.DEFAULT_INSTANCE);
    }
}
