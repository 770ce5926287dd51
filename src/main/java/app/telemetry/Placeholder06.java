/*
 * Type with no fields or methods; EncodingRegistrar pairs it with Placeholder06Encoder.
 */
package app.telemetry;

public final class Placeholder06 {
}
