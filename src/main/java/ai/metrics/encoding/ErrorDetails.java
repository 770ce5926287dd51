package ai.metrics.encoding;

/**
 * ErrorDetailsEncoder casts to this type. It declares no fields.
 */
public final class ErrorDetails {}
