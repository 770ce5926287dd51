package app.telemetry;

/**
 * EventTypeErrorEncoder casts to this type. It declares no fields.
 */
public final class EventTypeErrorEvent {}
