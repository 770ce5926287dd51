/*
 * Lite message holding six repeated message lists, for blocks, paragraphs, lines, words, symbols
 * and confidences. The constructor gives every list an empty message list, so a fresh or default
 * instance has empty lists instead of null. ElementBuilder wraps the default instance registered
 * here, and dynamicMethod hands it out.
 */
package app.proto.text;

public final class TextBlockList extends
        LiteMessage implements
        LiteMessageOrBuilder {
    private TextBlockList() {
        blocks = LiteMessage.emptyMessageList();
        paragraphs = LiteMessage.emptyMessageList();
        lines = LiteMessage.emptyMessageList();
        words = LiteMessage.emptyMessageList();
        symbols = LiteMessage.emptyMessageList();
        confidences = LiteMessage.emptyMessageList();
    }

    // Answers the operation codes of the message runtime.
    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // Code 4 (4 minus 1 gives 3) returns a new TextBlockList, and code 5 returns an
        // ElementBuilder. Code 3 returns the message info, 6 the default instance and 1 the byte
        // 1. Remaining codes return null.
        switch (method - 1) {
            case 3: {
                return new TextBlockList();
            }
            case 4: {
                return new ElementBuilder(null);
            }
            case 2: {
                // Six entries, the same count as the lists above, handed to newMessageInfo in this
                // order.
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

    static final TextBlockList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TextBlockList();
        LiteMessage.registerDefaultInstance(
                TextBlockList.class, DEFAULT_INSTANCE);
    }

    private MessageList blocks;
    private MessageList paragraphs;
    private MessageList lines;
    private MessageList words;
    private MessageList symbols;
    private MessageList confidences;
}
