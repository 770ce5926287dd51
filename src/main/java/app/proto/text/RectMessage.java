package app.proto.text;

/** Marks the constructor of LanguageBuilder that the message runtime calls; never created. */
final class RectMessage {
    private RectMessage() {
    }
}
