package ai.metrics.encoding;

/**
 * DurationEventEncoder casts to this type. It declares no fields.
 */
public final class DurationEvent {}
