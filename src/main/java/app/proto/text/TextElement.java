/*
 * Message with an orientation int, a BoundsMessage that starts null, a languages ByteData that
 * starts at ByteData.EMPTY, and a text string. Dispatch answers codes 1 and 3 to 6, and returns
 * null for any other code.
 */
package app.proto.text;

public final class TextElement extends GeneratedMessage implements ProtoOrBuilder {
    static final TextElement DEFAULT_INSTANCE;
    private int orientation = 0;
    private BoundsMessage boundingBox = null;
    private ByteData languages = ByteData.EMPTY;
    private String text = "";

    private TextElement() {
    }

    @Override
    protected final Object dispatch(int method, Object value, Object extra) {
        // Operation codes are 1-based.
        switch (method - 1) {
            // The initialized check always gets 1; this class keeps no memoized state.
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextElement();
            case 4:
                // Code 5 hands out a TextElementBuilderBase created with a null argument.
                return new TextElementBuilderBase(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        TextElement defaultInstance = new TextElement();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(TextElement.class, defaultInstance);
    }
}
