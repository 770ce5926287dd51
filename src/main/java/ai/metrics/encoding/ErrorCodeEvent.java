package ai.metrics.encoding;

/**
 * ErrorCodeEncoder casts to this type. It declares no fields.
 */
public final class ErrorCodeEvent {}
