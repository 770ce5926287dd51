package app.telemetry;

/**
 * DetectorEventEncoder2 casts to this type. It declares no fields.
 */
public final class DetectorOptionsEvent {}
