/*
 * Lite message with one list field that the constructor starts empty. Its message info names
 * RecognizedText.class, and its builder is RecognizedTextBuilder, which wraps this class's default
 * instance.
 */
package app.proto.text;

public final class TextResultList extends
        LiteMessage implements
        LiteMessageOrBuilder {
    private TextResultList() {
        points = emptyProtoList();
    }

    // Answers the operation codes of the message runtime.
    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // With one subtracted, code 4 gives a new TextResultList, 5 a RecognizedTextBuilder, 3 the
        // message info, 6 the default instance and 1 the byte 1. All other codes give null.
        switch (method - 1) {
            case 3: {
                return new TextResultList();
            }
            case 4: {
                return new RecognizedTextBuilder(null);
            }
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        RecognizedText.class,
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

    static final TextResultList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TextResultList();
        LiteMessage.registerDefaultInstance(
                TextResultList.class, DEFAULT_INSTANCE);
    }

    private ProtoList points;
}
