/*
 * Empty final class; ErrorInfoCodec.encode casts its input to this type.
 */
package app.encoders;

public final class ErrorInfoEncoder {}
