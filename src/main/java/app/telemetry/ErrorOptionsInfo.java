package app.telemetry;

/**
 * ErrorOptionsWriter casts to this type. It declares no fields.
 */
public final class ErrorOptionsInfo {}
