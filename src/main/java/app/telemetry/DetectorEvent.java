package app.telemetry;

/**
 * DetectorEventEncoder casts to this type. It declares no fields.
 */
public final class DetectorEvent {}
