package app.telemetry;

/**
 * OptionsErrorEncoder casts to this type. It declares no fields.
 */
public final class OptionsErrorEvent {}
