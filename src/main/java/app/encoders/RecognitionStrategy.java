package app.encoders;

/**
 * StrategyEncoder casts to this type. It declares no fields.
 */
public final class RecognitionStrategy {}
