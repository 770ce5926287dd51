/*
 * Empty final class with no fields, methods or declared constructor.
 */
package app.encoders;

public final class EmptyRecordIndia {}
