/*
 * Builder for DetectorOptions that starts from its registered default instance and is created
 * there with a null marker.
 */
package app.proto.text;

public final class DetectorOptionsBuilder extends
        BuilderBase implements
        LiteMessageOrBuilder {
    // Unused; instances come from the constructor below.
    private DetectorOptionsBuilder() {
        super(null);
        throw null;
    }

    DetectorOptionsBuilder(ModelSwitchMap marker) {
        super(DetectorOptions.DEFAULT_INSTANCE);
    }
}
