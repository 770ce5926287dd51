package ai.metrics.encoding;

/**
 * ErrorCodeEncoder3 and ErrorEventEncoder cast to this type. It declares no fields.
 */
public final class ErrorEvent {}
