/*
 * Type with no fields or methods; EncodingRegistrar pairs it with Placeholder02Encoder.
 */
package app.telemetry;

public final class Placeholder02 {
}
