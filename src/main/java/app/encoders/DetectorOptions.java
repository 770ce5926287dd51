/*
 * Immutable pair of a nullable detector type and an enabled flag, copied from a
 * DetectorOptionsBuilder and exposed with protobuf tags 1 and 2.
 */
package app.encoders;

import com.google.firebase.encoders.proto.Protobuf;

public final class DetectorOptions {
    private final DetectorType type;
    private final Boolean enabled;

    /**
     * Copies the references once here, so later setter calls on the builder don't change this
     * object.
     */
    DetectorOptions(DetectorOptionsBuilder detectorOptionsBuilder, DetectorOptionsAccess access) {
        this.type = DetectorOptionsBuilder.typeOf(detectorOptionsBuilder);
        this.enabled = DetectorOptionsBuilder.enabledOf(detectorOptionsBuilder);
    }

    @Protobuf(tag = 1)
    @annotation.Nullable2
    public final DetectorType getType() {
        return this.type;
    }

    @Protobuf(tag = 2)
    @annotation.Nullable2
    public final Boolean getEnabled() {
        return this.enabled;
    }
}
