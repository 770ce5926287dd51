/*
 * Binds BuilderBase to TextLines' default instance; TextLines dispatch code 5 creates it with
 * null.
 */
package app.proto.text;

public final class TextLinesBuilder extends BuilderBase implements ProtoOrBuilder {
    TextLinesBuilder(SwitchMap1 ignored) {
        this();
    }

    private TextLinesBuilder() {
        super(TextLines.DEFAULT_INSTANCE);
    }
}
