package app.telemetry;

/**
 * EventWriter casts to this type. It declares no fields.
 */
public final class EventInfo {}
