/*
 * Binds BuilderBase to RectMessageLite's default instance; the package constructor's token
 * argument goes unused.
 */
package app.proto.text;

public final class RectBuilder extends BuilderBase implements ProtoOrBuilder {
    RectBuilder(RectBuilderToken ignored) {
        this();
    }

    private RectBuilder() {
        super(RectMessageLite.DEFAULT_INSTANCE);
    }
}
