/*
 * Message with label and score ints and a className string that defaults to empty. Dispatch serves
 * GeneratedMessage a constant 1 for the initialized check, schema info, new instances, a
 * ResultBuilderBase and the registered default instance.
 */
package app.proto.text;

public final class ResultMessage extends GeneratedMessage implements ProtoOrBuilder {
    static final ResultMessage DEFAULT_INSTANCE;
    private int label;
    private int score = 0;
    private String className = "";

    private ResultMessage() {
    }

    @Override
    protected final Object dispatch(int method, Object value, Object extra) {
        // Operation codes are 1-based.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            // The schema objects carry ValueRangeCheckB.INSTANCE; for example, dispatch(3, ...)
            // switches on 2 and lands here.
            case 2:
                Object[] objects = {"", "", ValueRangeCheckB.INSTANCE, ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ResultMessage();
            case 4:
                return new ResultBuilderBase(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ResultMessage defaultInstance = new ResultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ResultMessage.class, defaultInstance);
    }
}
