package app.encoders;

/**
 * The value type that ModelConfig and ModelConfigBuilder carry. It declares no fields.
 */
public final class ModelSpec {}
