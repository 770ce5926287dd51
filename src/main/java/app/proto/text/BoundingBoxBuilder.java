package app.proto.text;

public final class BoundingBoxBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private BoundingBoxBuilder() {
        super(null);
        throw null;
    }

    BoundingBoxBuilder(ReciteListSwitchMap marker) {
        super(ReciteListView.DEFAULT_INSTANCE);
    }
}
