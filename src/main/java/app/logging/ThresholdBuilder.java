/*
 * Fluent builder holding one optional Float threshold, null until set, which build passes to a new
 * ThresholdOptions.
 */
package app.logging;

public final class ThresholdBuilder {
    private Float threshold;

    public final ThresholdBuilder setThreshold(Float value) {
        threshold = value;
        return this;
    }

    public final ThresholdOptions build() {
        return new ThresholdOptions(this, null);
    }

    static Float getThreshold(ThresholdBuilder thresholdBuilder) {
        return thresholdBuilder.threshold;
    }
}
