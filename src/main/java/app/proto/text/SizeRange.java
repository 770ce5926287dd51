/*
 * Lite message with two ratio floats and an int, none of which the constructor sets, so all three
 * start at zero, including on the default instance. dynamicMethod answers the runtime's codes and
 * hands out SizeRangeBuilder.
 */
package app.proto.text;

public final class SizeRange extends
        LiteMessage implements
        LiteMessageOrBuilder {
    private SizeRange() {
    }

    // Answers the operation codes of the message runtime.
    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // For example, code 6 becomes 5 and returns the default instance, and code 5 becomes 4 and
        // returns a SizeRangeBuilder. Code 4 gives a new instance, 3 the message info and 1 the
        // byte 1. Other codes give null.
        switch (method - 1) {
            case 3: {
                return new SizeRange();
            }
            case 4: {
                return new SizeRangeBuilder(null);
            }
            case 2: {
                // Three entries, passed in order to newMessageInfo.
                Object[] objects = new Object[]{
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

    static final SizeRange DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SizeRange();
        LiteMessage.registerDefaultInstance(
                SizeRange.class, DEFAULT_INSTANCE);
    }

    private int flags;
    private float minRatio;
    private float maxRatio;
}
