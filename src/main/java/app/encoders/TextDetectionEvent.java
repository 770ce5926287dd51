package app.encoders;

/**
 * TextDetectionEventEncoder casts to this type. It declares no fields.
 */
public final class TextDetectionEvent {}
