package app.telemetry;

/**
 * DurationErrorEncoder casts to this type. It declares no fields.
 */
public final class DurationErrorEvent {}
