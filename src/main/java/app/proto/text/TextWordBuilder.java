/*
 * Binds BuilderBase to ModelSource's default instance; the SwitchMap4 constructor argument goes
 * unused.
 */
package app.proto.text;

public final class TextWordBuilder extends BuilderBase implements ProtoOrBuilder {
    TextWordBuilder(SwitchMap4 ignored) {
        this();
    }

    private TextWordBuilder() {
        super(ModelSource.DEFAULT_INSTANCE);
    }
}
