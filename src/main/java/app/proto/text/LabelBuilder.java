/*
 * Binds BuilderBase to LabelMessage's default instance; the package constructor's token argument
 * goes unused.
 */
package app.proto.text;

public final class LabelBuilder extends BuilderBase implements ProtoOrBuilder {
    LabelBuilder(LabelBuilderToken ignored) {
        this();
    }

    private LabelBuilder() {
        super(LabelMessage.DEFAULT_INSTANCE);
    }
}
