/*
 * Type with no fields or methods; EncodingRegistrar pairs it with Placeholder09Encoder.
 */
package app.telemetry;

public final class Placeholder09 {
}
