/*
 * Fluent builder whose setters store a type and an enabled flag and return this for chaining; a
 * field left unset stays null. build passes the builder to DetectorOptions, which reads it through
 * typeOf and enabledOf.
 */
package app.encoders;

public final class DetectorOptionsBuilder {
    private DetectorType type;
    private Boolean enabled;

    static DetectorType typeOf(DetectorOptionsBuilder builder) {
        return builder.type;
    }

    static Boolean enabledOf(DetectorOptionsBuilder builder) {
        return builder.enabled;
    }

    public final DetectorOptionsBuilder setEnabled(Boolean bool) {
        this.enabled = bool;
        return this;
    }

    public final DetectorOptionsBuilder setType(DetectorType detectorType) {
        this.type = detectorType;
        return this;
    }

    public final DetectorOptions build() {
        return new DetectorOptions(this, null);
    }
}
