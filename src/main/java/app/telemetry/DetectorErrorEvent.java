package app.telemetry;

/**
 * DetectorErrorEncoder casts to this type. It declares no fields.
 */
public final class DetectorErrorEvent {}
