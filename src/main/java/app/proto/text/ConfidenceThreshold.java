/*
 * Defines a lite message with one float threshold that the private constructor sets to 0.01, while
 * the int field is left at zero. The static block builds the default instance through that
 * constructor, so the registered default also carries 0.01. SymbolBuilder wraps that same default
 * instance.
 */
package app.proto.text;

public final class ConfidenceThreshold extends
        LiteMessage implements
        LiteMessageOrBuilder {
    private ConfidenceThreshold() {
        confidenceThreshold = 0.01F;
    }

    // Answers the operation codes of the message runtime.
    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // One is subtracted before matching. Code 4 gives a new instance, 5 a SymbolBuilder, 3 the
        // message info, 6 the default instance and 1 the constant byte 1. Any other code, such as
        // 0 (which becomes -1) or 2, returns null.
        switch (method - 1) {
            case 3: {
                return new ConfidenceThreshold();
            }
            case 4: {
                return new SymbolBuilder(null);
            }
            case 2: {
                // Two entries, passed to newMessageInfo in this order along with the default
                // instance.
                Object[] objects = new Object[]{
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

    static final ConfidenceThreshold DEFAULT_INSTANCE;

    static {
        // The default must exist before it is registered and before code 6 can return it.
        DEFAULT_INSTANCE = new ConfidenceThreshold();
        LiteMessage.registerDefaultInstance(
                ConfidenceThreshold.class, DEFAULT_INSTANCE);
    }

    private int flags;
    private float confidenceThreshold;
}
