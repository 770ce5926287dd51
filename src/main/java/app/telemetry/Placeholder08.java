/*
 * Type with no fields or methods; EncodingRegistrar pairs it with Placeholder08Encoder.
 */
package app.telemetry;

public final class Placeholder08 {
}
