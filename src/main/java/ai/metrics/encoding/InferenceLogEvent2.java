package ai.metrics.encoding;

/**
 * InferenceLogEventEncoder casts to this type. It declares no fields.
 */
public final class InferenceLogEvent2 {}
