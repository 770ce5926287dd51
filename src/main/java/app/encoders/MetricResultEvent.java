package app.encoders;

/**
 * MetricResultEventEncoder casts to this type. It declares no fields.
 */
public final class MetricResultEvent {}
