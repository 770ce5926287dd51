package app.telemetry;

/**
 * LanguageConfidenceEncoder casts to this type. It declares no fields.
 */
public final class LanguageConfidence {}
