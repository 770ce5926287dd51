/*
 * Empty final class; Envelope's constructor takes one, which EnvelopeBuilder passes as null.
 */
package app.telemetry;

public final class Reserved16 {}
