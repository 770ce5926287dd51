package app.proto.text;

public final class RectBuilder2 extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private RectBuilder2() {
        super(null);
        throw null;
    }

    RectBuilder2(RectSwitchMap marker) {
        super(RectData.DEFAULT_INSTANCE);
    }
}
