package ai.metrics.encoding;

/**
 * InferenceLogEventEncoder3 casts to this type. It declares no fields.
 */
public final class InferenceLogEvent {}
