/*
 * Binds BuilderBase to ConfidenceMessageLite's default instance; the package constructor's
 * argument goes unused.
 */
package app.proto.text;

public final class ConfidenceBuilder extends BuilderBase implements ProtoOrBuilder {
    ConfidenceBuilder(ConfidenceMessage ignored) {
        this();
    }

    private ConfidenceBuilder() {
        super(ConfidenceMessageLite.DEFAULT_INSTANCE);
    }
}
