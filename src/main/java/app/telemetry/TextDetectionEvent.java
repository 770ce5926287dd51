package app.telemetry;

/**
 * TextDetectionEncoder casts to this type. It declares no fields.
 */
public final class TextDetectionEvent {}
