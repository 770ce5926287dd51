package app.proto.text;

public final class PointBuilder2 extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private PointBuilder2() {
        super(null);
        throw null;
    }

    PointBuilder2(PointSwitchMap marker) {
        super(PointData.DEFAULT_INSTANCE);
    }
}
