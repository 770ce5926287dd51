package app.proto.text;

/** Marks the constructor of PointBuilder that the message runtime calls; never created. */
final class PointMessage {
    private PointMessage() {
    }
}
