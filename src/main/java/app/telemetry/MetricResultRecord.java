package app.telemetry;

/**
 * MetricResultEncoder casts to this type. It declares no fields.
 */
public final class MetricResultRecord {}
