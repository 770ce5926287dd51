/*
 * Lite message holding a one-of value. valueCase_ says which of three message types value_ holds,
 * and 0 means none. Each getter checks the case number before casting and otherwise returns that
 * type's default instance, so callers test hasFileInfo or hasCustomModel instead of checking for
 * null. Unlike the other messages here, it keeps a memoized initialization byte that dynamicMethod
 * both reads and writes.
 */
package app.proto.text;

public final class ModelSource extends
        LiteMessage implements
        LiteMessageOrBuilder {
    private ModelSource() {
        valueCase_ = 0;
        // Starts at 2, which differs from the 0 and 1 that the default branch writes, so code 1
        // returns 2 until some write happens.
        memoizedIsInitialized = 2;
    }

    // Answers the operation codes of the message runtime.
    @Override
    protected final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // Code 1 returns the stored byte, not a constant. Code 3 gives the message info, 4 a new
        // instance, 5 a TextWordBuilder and 6 the default instance.
        switch (method - 1) {
            case 3: {
                return new ModelSource();
            }
            case 4: {
                return new TextWordBuilder(null);
            }
            case 2: {
                // Two strings followed by the three classes that value_ can hold.
                Object[] objects = new Object[]{
                        "",
                        "",
                        SymbolMessage.class,
                        RegionMessage.class,
                        CustomModelMessage.class,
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
                return memoizedIsInitialized;
            }
            default: {
                // Reached by every unlisted code, for example 2: a null arg0 stores 0 and any
                // other arg0 stores 1.
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    static final ModelSource DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ModelSource();
        LiteMessage.registerDefaultInstance(
                ModelSource.class, DEFAULT_INSTANCE);
    }

    private int valueCase_;
    private Object value_;
    private byte memoizedIsInitialized;

    public static ModelSource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final SymbolMessage getFileInfo() {
        // Only case 1 holds a SymbolMessage. For example, with valueCase_ at 3 this returns
        // SymbolMessage's default instance.
        if (valueCase_ == 1) {
            return (SymbolMessage) value_;
        }
        return SymbolMessage.getDefaultInstance();
    }

    public final boolean hasFileInfo() {
        return valueCase_ == 1;
    }

    public final boolean hasCustomModel() {
        return valueCase_ == 3;
    }

    public final RegionMessage getRegion() {
        // Case 2 is the only one holding a RegionMessage. With case 0 or 3 the caller gets
        // RegionMessage's default instance.
        if (valueCase_ == 2) {
            return (RegionMessage) value_;
        }
        return RegionMessage.getDefaultInstance();
    }

    public final CustomModelMessage getCustomModel() {
        if (valueCase_ == 3) {
            return (CustomModelMessage) value_;
        }
        return CustomModelMessage.getDefaultInstance();
    }
}
