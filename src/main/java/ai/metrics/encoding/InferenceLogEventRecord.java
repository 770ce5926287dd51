package ai.metrics.encoding;

/**
 * InferenceLogEventRecordEncoder casts to this type. It declares no fields.
 */
public final class InferenceLogEventRecord {}
