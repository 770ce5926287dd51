package app.proto.text;

/** Marks the constructor of TextBoxBuilder that the message runtime calls; never created. */
final class TextBoxBuilderToken {
    private TextBoxBuilderToken() {
    }
}
