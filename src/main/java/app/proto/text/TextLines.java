/*
 * Message with one list field, lines, that starts as the shared empty list. Dispatch gives
 * GeneratedMessage a constant 1 for the initialized check, schema info naming
 * TextLineMessage.class, new instances and a TextLinesBuilder.
 */
package app.proto.text;

public final class TextLines extends GeneratedMessage implements ProtoOrBuilder {
    static final TextLines DEFAULT_INSTANCE;
    private ProtoList lines = GeneratedMessage.emptyProtoList();

    private TextLines() {
    }

    @Override
    protected final Object dispatch(int method, Object value, Object extra) {
        // Operation codes are 1-based.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", TextLineMessage.class};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextLines();
            case 4:
                return new TextLinesBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Created and registered during class init, so DEFAULT_INSTANCE exists before dispatch
        // code 6 returns it.
        TextLines defaultInstance = new TextLines();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(TextLines.class, defaultInstance);
    }
}
