/*
 * Type with no fields or methods; EncodingRegistrar pairs it with RequestOptionsWriter.
 */
package app.telemetry;

public final class Placeholder03 {
}
