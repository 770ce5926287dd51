package app.proto.text;

/** Marks the constructor of RectBuilder that the message runtime calls; never created. */
final class RectBuilderToken {
    private RectBuilderToken() {
    }
}
