/*
 * Message with start, confidence and end ints and a memoized initialized byte that dispatch
 * reports for code 1. The builder returned for code 5 is TextLineBuilder, bound to the default
 * instance registered below.
 */
package app.proto.text;

public final class TextLine extends GeneratedMessage implements ProtoOrBuilder {
    static final TextLine DEFAULT_INSTANCE;
    private int start;
    private int confidence;
    private int end;
    /**
     * Stays 2 until the default dispatch branch runs; after that it is 0 when value is null, else
     * 1.
     */
    private byte memoizedIsInitialized = 2;

    private TextLine() {
    }

    @Override
    protected final Object dispatch(int method, Object value, Object extra) {
        // Operation codes are 1-based; the default case records the initialization state.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objects = {"", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            // Code 4 makes a fresh instance; the private constructor keeps code outside this class
            // from doing so.
            case 3:
                return new TextLine();
            case 4:
                return new TextLineBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = value == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        TextLine defaultInstance = new TextLine();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(TextLine.class, defaultInstance);
    }
}
