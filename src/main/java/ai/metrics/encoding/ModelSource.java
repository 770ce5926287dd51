package ai.metrics.encoding;

/**
 * The value type that ComponentSet, ComponentSetBuilder and ProtobufMessageConfig carry. It declares no fields.
 */
public final class ModelSource {}
