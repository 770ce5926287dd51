package app.proto.text;

/** Marks the constructor of ConfidenceBuilder that the message runtime calls; never created. */
final class ConfidenceMessage {
    private ConfidenceMessage() {
    }
}
