/*
 * Binds BuilderBase to TextLine's default instance; TextLine dispatch code 5 creates it with null.
 */
package app.proto.text;

public final class TextLineBuilder extends BuilderBase implements ProtoOrBuilder {
    TextLineBuilder(SwitchMap4 ignored) {
        this();
    }

    private TextLineBuilder() {
        super(TextLine.DEFAULT_INSTANCE);
    }
}
