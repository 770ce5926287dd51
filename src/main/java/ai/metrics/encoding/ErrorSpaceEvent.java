package ai.metrics.encoding;

/**
 * ErrorSpaceEventEncoder casts to this type. It declares no fields.
 */
public final class ErrorSpaceEvent {}
