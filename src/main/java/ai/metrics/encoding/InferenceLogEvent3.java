package ai.metrics.encoding;

/**
 * InferenceLogEventEncoder2 casts to this type. It declares no fields.
 */
public final class InferenceLogEvent3 {}
