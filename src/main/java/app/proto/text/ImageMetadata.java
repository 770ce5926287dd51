package app.proto.text;

/** A lite message of this package whose fields are not read here; ImageMetadataBuilder builds it. */
public final class ImageMetadata extends LiteMessage implements LiteMessageOrBuilder {
    static final ImageMetadata DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ImageMetadata();
        LiteMessage.registerDefaultInstance(ImageMetadata.class, DEFAULT_INSTANCE);
    }

    private ImageMetadata() {
    }

    // Answers the operation codes of the message runtime (1-based).
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ImageMetadata();
            case 4:
                return new ImageMetadataBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
