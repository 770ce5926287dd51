/*
 * Empty final event class, the type that LanguageDurationEventEncoder casts its input to.
 */
package app.encoders;

public final class LanguageDurationEvent {}
