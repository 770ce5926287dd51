/*
 * Type with no fields or methods; EncodingRegistrar pairs it with Placeholder01Encoder.
 */
package app.telemetry;

public final class Placeholder01 {
}
