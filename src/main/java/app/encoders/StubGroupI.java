/*
 * Empty final class; BenchmarkCodec.encode casts the object it encodes to this type.
 */
package app.encoders;

public final class StubGroupI {}
