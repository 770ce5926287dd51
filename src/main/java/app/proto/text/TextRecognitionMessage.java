/*
 * Message with four boolean flags, a scores map, several strings, and hints and extras lists, all
 * starting empty or false. newBuilder and dispatch code 5 both yield a TextRecognitionBuilder, and
 * the static block registers the default instance.
 */
package app.proto.text;

public final class TextRecognitionMessage extends GeneratedMessage implements ProtoOrBuilder {
    static final TextRecognitionMessage DEFAULT_INSTANCE;
    private boolean enabled;
    private boolean verbose;
    private boolean cached;
    private boolean strict;
    private ProtoMap scores = ProtoMap.empty();
    /**
     * Package-private, unlike the other fields, so classes in app.proto.text can read it directly.
     */
    String characters = "";
    private String script = "";
    private String text = "";
    private String descriptor = "";
    private String language = "";
    private String locale = "";
    private ProtoList hints = GeneratedMessage.emptyProtoList();
    private String tag = "";
    private ProtoList extras = GeneratedMessage.emptyProtoList();

    private TextRecognitionMessage() {
    }

    /**
     * Asks the default instance for a builder and casts it; a builder of any other type would
     * throw ClassCastException.
     */
    public static TextRecognitionBuilder newBuilder() {
        return (TextRecognitionBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    protected final Object dispatch(int method, Object value, Object extra) {
        // Operation codes are 1-based.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Fifteen schema objects; AnchorEnum.verifier is the only one that is not a
                // string.
                Object[] objects = {"", AnchorEnum.verifier, "", "", "", "", "", "", "", "", "", "", "",
                        "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextRecognitionMessage();
            case 4:
                return new TextRecognitionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        TextRecognitionMessage defaultInstance = new TextRecognitionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(TextRecognitionMessage.class, defaultInstance);
    }
}
