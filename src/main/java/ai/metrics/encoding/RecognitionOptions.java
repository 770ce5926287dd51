package ai.metrics.encoding;

/**
 * UseRecognitionEncoder casts to this type. It declares no fields.
 */
public final class RecognitionOptions {}
