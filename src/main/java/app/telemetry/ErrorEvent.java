package app.telemetry;

/**
 * ErrorEventEncoder casts to this type. It declares no fields.
 */
public final class ErrorEvent {}
