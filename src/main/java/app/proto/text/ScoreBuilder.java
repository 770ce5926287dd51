/*
 * Binds BuilderBase to ScoreMessage's default instance; ScoreMessage dispatch code 5 creates it
 * with null.
 */
package app.proto.text;

public final class ScoreBuilder extends BuilderBase implements ProtoOrBuilder {
    ScoreBuilder(LanguageMessageBase ignored) {
        this();
    }

    private ScoreBuilder() {
        super(ScoreMessage.DEFAULT_INSTANCE);
    }
}
