package app.proto.text;

/** Builder of a message that may carry extensions. */
public abstract class ParcelImpl extends BuilderBase {
    protected ParcelImpl(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
