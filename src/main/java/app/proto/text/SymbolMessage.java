package app.proto.text;

/** A lite message of this package whose fields are not read here; TextSymbolBuilder builds it. */
public final class SymbolMessage extends LiteMessage implements LiteMessageOrBuilder {
    static final SymbolMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SymbolMessage();
        LiteMessage.registerDefaultInstance(SymbolMessage.class, DEFAULT_INSTANCE);
    }

    private SymbolMessage() {
    }

    public static SymbolMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return new SymbolMessage();
            case 4:
                return new TextSymbolBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
