/*
 * Extensible message holding boxHeight and boxWidth ints and a memoized initialized byte. Dispatch
 * returns that byte for code 1, schema info built with ValueCheckFactory's validator for code 3,
 * and a TextBoxBuilder for code 5.
 */
package app.proto.text;

public final class TextBox extends ExtensibleMessage implements ProtoOrBuilder {
    static final TextBox DEFAULT_INSTANCE;
    private int boxHeight;
    private int boxWidth = 0;
    /**
     * Holds 2 until an unmatched dispatch code stores 0 for a null value, or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    private TextBox() {
    }

    @Override
    protected final Object dispatch(int method, Object value, Object extra) {
        // Operation codes are 1-based; the default case records the initialization state.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objects = {"", "", ValueCheckFactory.getValidator()};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextBox();
            case 4:
                return new TextBoxBuilder(null);
            case 5:
                // Code 6 returns the instance registered in the static block.
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = value == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        TextBox defaultInstance = new TextBox();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(TextBox.class, defaultInstance);
    }
}
