package app.telemetry;

/**
 * IdentifiedLanguagesEncoder casts to this type. It declares no fields.
 */
public final class IdentifiedLanguages {}
