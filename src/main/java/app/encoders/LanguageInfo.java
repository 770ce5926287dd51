package app.encoders;

/**
 * LanguageCodeEncoder casts to this type. It declares no fields.
 */
public final class LanguageInfo {}
