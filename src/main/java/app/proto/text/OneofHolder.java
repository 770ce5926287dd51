/*
 * Lite message with one one-of slot. payload_ holds the value, and payloadCase_ is set to 0 at
 * construction to show that nothing is set. Its message-info array lists the PaddingConfig and
 * ConfidenceThreshold classes after two strings. No accessors are declared, so the slot is read
 * and written through the runtime's message info.
 */
package app.proto.text;

public final class OneofHolder extends
        LiteMessage implements
        LiteMessageOrBuilder {
    private OneofHolder() {
        payloadCase_ = 0;
    }

    // Answers the operation codes of the message runtime.
    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // After one is subtracted, code 4 goes to a new OneofHolder, 5 to a new OneofBuilder, 3 to
        // the message info, 6 to the default instance and 1 to the byte 1. Every other code gets
        // null.
        switch (method - 1) {
            case 3: {
                return new OneofHolder();
            }
            case 4: {
                return new OneofBuilder(null);
            }
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        PaddingConfig.class,
                        ConfidenceThreshold.class,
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

    static final OneofHolder DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new OneofHolder();
        LiteMessage.registerDefaultInstance(
                OneofHolder.class, DEFAULT_INSTANCE);
    }

    private Object payload_;
    private int payloadCase_;
}
