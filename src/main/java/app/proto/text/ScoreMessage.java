/*
 * Message with one list field, scores, that caches its initialized state in memoizedIsInitialized.
 * Dispatch reports that byte for code 1 and lets any unmatched code overwrite it, so the value it
 * reports depends on call order.
 */
package app.proto.text;

public final class ScoreMessage extends GeneratedMessage implements ProtoOrBuilder {
    static final ScoreMessage DEFAULT_INSTANCE;
    /**
     * Starts at 2 and becomes 0 or 1 only through the default dispatch branch.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList scores = emptyProtoList();

    private ScoreMessage() {
    }

    @Override
    protected final Object dispatch(int method, Object value, Object extra) {
        // Operation codes are 1-based; the default case records the initialization state.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objects = {"", ScoreMessageEnum.class};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScoreMessage();
            case 4:
                return new ScoreBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Example: dispatch(2, null, null) switches on 1, reaches here and stores 0; any
                // non-null value stores 1.
                this.memoizedIsInitialized = value == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        ScoreMessage defaultInstance = new ScoreMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ScoreMessage.class, defaultInstance);
    }
}
