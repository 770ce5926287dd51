/*
 * Binds BuilderBase to FeatureMessage's default instance; the BboxEnum constructor argument goes
 * unused.
 */
package app.proto.text;

public final class FeatureBuilder extends BuilderBase implements ProtoOrBuilder {
    FeatureBuilder(BboxEnum ignored) {
        this();
    }

    private FeatureBuilder() {
        super(FeatureMessage.DEFAULT_INSTANCE);
    }
}
