/*
 * Binds ParcelImpl to TextBox's default instance; TextBox dispatch code 5 creates it with null.
 */
package app.proto.text;

public final class TextBoxBuilder extends ParcelImpl implements ProtoOrBuilder {
    TextBoxBuilder(TextBoxBuilderToken ignored) {
        this();
    }

    private TextBoxBuilder() {
        super(TextBox.DEFAULT_INSTANCE);
    }
}
