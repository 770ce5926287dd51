/*
 * Binds BuilderBase to PointMessageLite's default instance; the PointMessage constructor argument
 * goes unused.
 */
package app.proto.text;

public final class PointBuilder extends BuilderBase implements ProtoOrBuilder {
    PointBuilder(PointMessage ignored) {
        this();
    }

    private PointBuilder() {
        super(PointMessageLite.DEFAULT_INSTANCE);
    }
}
