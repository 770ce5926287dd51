package app.encoders;

/**
 * MetricCodec casts to this type. It declares no fields.
 */
public final class MetricInfo {}
