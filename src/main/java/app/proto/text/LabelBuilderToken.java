package app.proto.text;

/** Marks the constructor of LabelBuilder that the message runtime calls; never created. */
final class LabelBuilderToken {
    private LabelBuilderToken() {
    }
}
