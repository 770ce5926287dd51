package app.proto.text;

/** A lite message of this package whose fields are not read here; RectBuilder builds it. */
public final class RectMessageLite extends LiteMessage implements LiteMessageOrBuilder {
    static final RectMessageLite DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RectMessageLite();
        LiteMessage.registerDefaultInstance(RectMessageLite.class, DEFAULT_INSTANCE);
    }

    private RectMessageLite() {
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
                return new RectMessageLite();
            case 4:
                return new RectBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
