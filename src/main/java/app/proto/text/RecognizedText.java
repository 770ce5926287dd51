/*
 * Lite message for one recognized piece of text. It holds start and end indices, a text string, a
 * list of paragraph messages, a language string and a second list. The constructor makes both
 * strings and both lists empty, so none of these four reference fields is null on a fresh or
 * default instance. PaddingConfigBuilder wraps this default, and TextResultList names this class
 * in its message info.
 */
package app.proto.text;

public final class RecognizedText extends
        LiteMessage implements
        LiteMessageOrBuilder {
    private RecognizedText() {
        text_ = "";
        paragraphs_ = LiteMessage.emptyMessageList();
        language_ = "";
        book_ = emptyProtoList();
    }

    // Answers the operation codes of the message runtime.
    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // After one is subtracted, code 4 yields a new RecognizedText, 5 a PaddingConfigBuilder, 3
        // message info from six entries, 6 the default instance and 1 the byte 1. Anything else
        // yields null.
        switch (method - 1) {
            case 3: {
                return new RecognizedText();
            }
            case 4: {
                return new PaddingConfigBuilder(null);
            }
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                return LiteMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
        }
    }

    static final RecognizedText DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RecognizedText();
        LiteMessage.registerDefaultInstance(
                RecognizedText.class, DEFAULT_INSTANCE);
    }

    /**
     * Both indices start at 0 because the constructor leaves them unset.
     */
    private int startIndex;
    private int endIndex;
    private String text_;
    private MessageList paragraphs_;
    private String language_;
    private ProtoList book_;
}
