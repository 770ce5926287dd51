/*
 * Binds BuilderBase to LanguageMessage's default instance; LanguageMessage dispatch code 5 creates
 * it with null.
 */
package app.proto.text;

public final class LanguageBuilder extends BuilderBase implements ProtoOrBuilder {
    LanguageBuilder(RectMessage ignored) {
        this();
    }

    private LanguageBuilder() {
        super(LanguageMessage.DEFAULT_INSTANCE);
    }
}
