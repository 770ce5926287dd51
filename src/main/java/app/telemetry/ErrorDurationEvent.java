package app.telemetry;

/**
 * ErrorDurationEncoder casts to this type. It declares no fields.
 */
public final class ErrorDurationEvent {}
