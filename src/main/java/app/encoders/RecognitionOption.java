package app.encoders;

/**
 * RecognitionOptionEncoder casts to this type. It declares no fields.
 */
public final class RecognitionOption {}
