package app.proto.text;

/** Marks the constructor of ScoreBuilder that the message runtime calls; never created. */
final class LanguageMessageBase {
    private LanguageMessageBase() {
    }
}
