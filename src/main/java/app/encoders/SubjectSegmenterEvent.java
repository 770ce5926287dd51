/*
 * Empty final event class, the type that SubjectSegmenterEventEncoder casts its input to.
 */
package app.encoders;

public final class SubjectSegmenterEvent {}
