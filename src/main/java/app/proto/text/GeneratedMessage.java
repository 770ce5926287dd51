package app.proto.text;

/** A lite message whose operation codes are answered by dispatch. */
public abstract class GeneratedMessage extends LiteMessage {
    protected abstract Object dispatch(int method, Object value, Object extra);

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        return dispatch(method, arg0, arg1);
    }
}
