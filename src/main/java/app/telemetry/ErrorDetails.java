package app.telemetry;

/**
 * ErrorCodeWriter encodes this type. It declares no fields.
 */
public final class ErrorDetails {}
