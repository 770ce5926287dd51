/*
 * Lite message carrying a width, a height, a scale and two strings. The private constructor sets
 * both strings to empty, so neither a new instance nor the registered default holds null there.
 * dynamicMethod answers the runtime's codes and hands out ImageConfigBuilder, which wraps the
 * default instance.
 */
package app.proto.text;

public final class ImageConfig extends
        LiteMessage implements
        LiteMessageOrBuilder {
    private ImageConfig() {
        name_ = "";
        label_ = "";
    }

    // Answers the operation codes of the message runtime.
    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // With one subtracted, code 4 gives a new ImageConfig, 5 an ImageConfigBuilder, 3 the
        // message info from a five-entry array, 6 the default instance and 1 the byte 1. Anything
        // else gives null.
        switch (method - 1) {
            case 3: {
                return new ImageConfig();
            }
            case 4: {
                return new ImageConfigBuilder(null);
            }
            case 2: {
                Object[] objects = new Object[]{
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

    static final ImageConfig DEFAULT_INSTANCE;

    static {
        // Created through the constructor, so the registered default already has empty strings.
        DEFAULT_INSTANCE = new ImageConfig();
        LiteMessage.registerDefaultInstance(
                ImageConfig.class, DEFAULT_INSTANCE);
    }

    private int width_;
    private int height_;
    private float scale_;
    private String name_;
    private String label_;
}
