package app.proto.text;

/** Builder of a lite message: it starts from the message's default instance. */
public abstract class BuilderBase {
    protected final LiteMessage defaultInstance;

    protected BuilderBase(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
