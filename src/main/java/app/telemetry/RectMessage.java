package app.telemetry;

/**
 * LanguagePairEncoder casts to this type. It declares no fields.
 */
public final class RectMessage {}
