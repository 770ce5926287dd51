package ai.metrics.encoding;

/**
 * The value type that ConfigurationBuilder and Configuration2 carry. It declares no fields.
 */
public final class ModelType {}
