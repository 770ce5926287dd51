package app.encoders;

/**
 * The value type that DetectorOptions, DetectorOptionsBuilder and DetectorResult carry. It declares no fields.
 */
public final class DetectorType {}
