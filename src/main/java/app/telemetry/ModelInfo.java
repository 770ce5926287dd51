package app.telemetry;

/**
 * ModelInfoEncoder casts to this type. It declares no fields.
 */
public final class ModelInfo {}
