package app.encoders;

/**
 * DetectionTypeEventEncoder casts to this type. It declares no fields.
 */
public final class DetectionTypeEvent {}
