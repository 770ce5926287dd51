/*
 * Empty final event class, the type that LanguagePairEventEncoder casts its input to.
 */
package app.encoders;

public final class LanguagePairEvent {}
