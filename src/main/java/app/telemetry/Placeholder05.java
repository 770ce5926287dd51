/*
 * Type with no fields or methods; EncodingRegistrar pairs it with Placeholder05Encoder.
 */
package app.telemetry;

public final class Placeholder05 {
}
