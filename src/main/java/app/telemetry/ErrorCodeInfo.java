package app.telemetry;

/**
 * ErrorCodeWriter2 casts to this type. It declares no fields.
 */
public final class ErrorCodeInfo {}
