/*
 * Holds detector settings as a lite message: a mode, scale, ratio, threshold and four crop floats,
 * a nested DetectorSettings, and a width and height. The private constructor sets nothing, so a
 * fresh or default instance has zeros and a null settings reference. dynamicMethod answers the
 * runtime's codes, and DetectorOptionsBuilder starts from the default instance registered in the
 * static block.
 */
package app.proto.text;

public final class DetectorOptions extends
        LiteMessage implements
        LiteMessageOrBuilder {
    private DetectorOptions() {
    }

    // Answers the operation codes of the message runtime.
    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // After subtracting one, code 4 yields a new DetectorOptions, 5 a DetectorOptionsBuilder,
        // 3 the message info, 6 the default instance and 1 the byte 1. Every other code yields
        // null.
        switch (method - 1) {
            case 3: {
                return new DetectorOptions();
            }
            case 4: {
                return new DetectorOptionsBuilder(null);
            }
            case 2: {
                // Thirteen entries, with ModeVerifier.INSTANCE sixth and ModelVerifier.INSTANCE
                // eighth among the strings; they go to newMessageInfo in exactly this order.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        ModeVerifier.INSTANCE,
                        "",
                        ModelVerifier.INSTANCE,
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

    static final DetectorOptions DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DetectorOptions();
        LiteMessage.registerDefaultInstance(
                DetectorOptions.class, DEFAULT_INSTANCE);
    }

    private int mode_;
    private float scale_;
    private float ratio_;
    private float threshold_;
    private float cropLeft_;
    private float cropTop_;
    private float cropRight_;
    private DetectorSettings settings_;
    private int width_;
    private int height_;
    private float cropBottom_;
}
