package app.proto.text;

public final class CropBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private CropBuilder() {
        super(null);
        throw null;
    }

    CropBuilder(CropSwitchMap marker) {
        super(JalveTraConfigHelper.DEFAULT_INSTANCE);
    }
}
