package app.proto.text;

/** A lite message of this package whose fields are not read here; RectBuilder2 builds it. */
public final class RectData extends LiteMessage implements LiteMessageOrBuilder {
    static final RectData DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RectData();
        LiteMessage.registerDefaultInstance(RectData.class, DEFAULT_INSTANCE);
    }

    private RectData() {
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
                return new RectData();
            case 4:
                return new RectBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
