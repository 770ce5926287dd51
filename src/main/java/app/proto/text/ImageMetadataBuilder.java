package app.proto.text;

public final class ImageMetadataBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private ImageMetadataBuilder() {
        super(null);
        throw null;
    }

    ImageMetadataBuilder(ModelSwitchMap marker) {
        super(ImageMetadata.DEFAULT_INSTANCE);
    }
}
