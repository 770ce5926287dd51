package app.telemetry;

/**
 * ErrorCodeOnlyEncoder casts to this type. It declares no fields.
 */
public final class ErrorCodeRecord {}
