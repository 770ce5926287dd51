/*
 * Binds BuilderBase to SymbolMessage's default instance; the SwitchMap4 constructor argument goes
 * unused.
 */
package app.proto.text;

public final class TextSymbolBuilder extends BuilderBase implements ProtoOrBuilder {
    TextSymbolBuilder(SwitchMap4 ignored) {
        this();
    }

    private TextSymbolBuilder() {
        super(SymbolMessage.DEFAULT_INSTANCE);
    }
}
