package app.telemetry;

/**
 * IdentifiedLanguageEncoder casts to this type. It declares no fields.
 */
public final class IdentifiedLanguage {}
