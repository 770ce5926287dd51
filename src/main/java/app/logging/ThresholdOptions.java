package app.logging;

/** The threshold that a ThresholdBuilder was given (null when none was set). */
public final class ThresholdOptions {
    private final Float threshold;

    ThresholdOptions(ThresholdBuilder builder, Object unused) {
        this.threshold = ThresholdBuilder.getThreshold(builder);
    }
}
