/*
 * Type with no fields or methods; EncodingRegistrar pairs it with Placeholder04Encoder.
 */
package app.telemetry;

public final class Placeholder04 {
}
