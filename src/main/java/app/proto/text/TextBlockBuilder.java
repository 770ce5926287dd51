/*
 * Binds BuilderBase to TextBlockMessage's default instance; the SwitchMap2 constructor argument
 * goes unused.
 */
package app.proto.text;

public final class TextBlockBuilder extends BuilderBase implements ProtoOrBuilder {
    TextBlockBuilder(SwitchMap2 ignored) {
        this();
    }

    private TextBlockBuilder() {
        super(TextBlockMessage.DEFAULT_INSTANCE);
    }
}
