package app.logging;

/**
 * EventTypeErrorRecordEncoder casts to this type. It declares no fields.
 */
public final class EventTypeErrorRecord {}
