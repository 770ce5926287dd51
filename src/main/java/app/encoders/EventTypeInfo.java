package app.encoders;

/**
 * EventTypeEncoder casts to this type. It declares no fields.
 */
public final class EventTypeInfo {}
