package app.proto.text;

/** A lite message of this package whose fields are not read here; MaskBuilder builds it. */
public final class MaskMessage extends LiteMessage implements LiteMessageOrBuilder {
    static final MaskMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MaskMessage();
        LiteMessage.registerDefaultInstance(MaskMessage.class, DEFAULT_INSTANCE);
    }

    private MaskMessage() {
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
                return new MaskMessage();
            case 4:
                return new MaskBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
