/*
 * Fluent builder holding one DetectorResult. build passes the builder itself to the ModelHandle
 * constructor, which can read the result through the static resultOf accessor.
 */
package app.encoders;

public final class DetectorResultBuilder {
    private DetectorResult result;

    static DetectorResult resultOf(DetectorResultBuilder detectorResultBuilder) {
        return detectorResultBuilder.result;
    }

    public final DetectorResultBuilder setResult(DetectorResult detectorResult) {
        this.result = detectorResult;
        return this;
    }

    public final ModelHandle build() {
        return new ModelHandle(this, null);
    }
}
