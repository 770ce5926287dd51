package app.proto.text;

/** A lite message of this package whose fields are not read here; ModelSourceBuilder builds it. */
public final class ModelSourceData extends LiteMessage implements LiteMessageOrBuilder {
    static final ModelSourceData DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ModelSourceData();
        LiteMessage.registerDefaultInstance(ModelSourceData.class, DEFAULT_INSTANCE);
    }

    private ModelSourceData() {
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
                return new ModelSourceData();
            case 4:
                return new ModelSourceBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
