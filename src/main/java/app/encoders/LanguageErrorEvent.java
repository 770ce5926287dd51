package app.encoders;

/**
 * LanguageErrorEventEncoder casts to this type. It declares no fields.
 */
public final class LanguageErrorEvent {}
