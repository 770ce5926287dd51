/*
 * Type with no fields or methods; EncodingRegistrar pairs it with Placeholder10Encoder.
 */
package app.telemetry;

public final class Placeholder10 {
}
