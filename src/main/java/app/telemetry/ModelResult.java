package app.telemetry;

/**
 * ModelResultWriter casts to this type. It declares no fields.
 */
public final class ModelResult {}
