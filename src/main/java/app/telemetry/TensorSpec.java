package app.telemetry;

/**
 * TypeDimsWriter casts to this type. It declares no fields.
 */
public final class TensorSpec {}
