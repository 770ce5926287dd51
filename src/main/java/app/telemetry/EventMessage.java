package app.telemetry;

/**
 * LogEventEncoder casts to this type. It declares no fields.
 */
public final class EventMessage {}
