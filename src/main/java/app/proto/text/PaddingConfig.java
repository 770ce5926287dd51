/*
 * Lite message with six float sizes whose defaults come from the constructor: 10 for top, bottom,
 * minimum width and minimum height, and 5 for start and end. The default instance is built through
 * that constructor, so LanguageBuilder2, which wraps it, starts from these values too.
 */
package app.proto.text;

public final class PaddingConfig extends
        LiteMessage implements
        LiteMessageOrBuilder {
    private PaddingConfig() {
        // Changing any value here also changes the registered default instance.
        paddingTop_ = 10F;
        paddingBottom_ = 10F;
        paddingStart_ = 5F;
        paddingEnd_ = 5F;
        minWidth_ = 10F;
        minHeight_ = 10F;
    }

    // Answers the operation codes of the message runtime.
    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // Subtracting one maps code 4 to a new PaddingConfig, 5 to LanguageBuilder2, 3 to the
        // message info, 6 to the default instance and 1 to the byte 1. Other codes return null.
        switch (method - 1) {
            case 3: {
                return new PaddingConfig();
            }
            case 4: {
                return new LanguageBuilder2(null);
            }
            case 2: {
                // Seven entries, passed to newMessageInfo in this order.
                Object[] objects = new Object[]{
                        "",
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

    static final PaddingConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PaddingConfig();
        LiteMessage.registerDefaultInstance(
                PaddingConfig.class, DEFAULT_INSTANCE);
    }

    private int flags;
    private float paddingTop_;
    private float paddingBottom_;
    private float paddingStart_;
    private float paddingEnd_;
    private float minWidth_;
    private float minHeight_;
}
