package app.telemetry;

/**
 * EventTypeErrorCodeEncoder casts to this type. It declares no fields.
 */
public final class EventTypeErrorCodeEvent {}
