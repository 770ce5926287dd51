package app.telemetry;

/**
 * DetectorRunEncoder casts to this type. It declares no fields.
 */
public final class DetectorRunEvent {}
