/*
 * Type with no fields or methods; EncodingRegistrar pairs it with Placeholder07Encoder.
 */
package app.telemetry;

public final class Placeholder07 {
}
