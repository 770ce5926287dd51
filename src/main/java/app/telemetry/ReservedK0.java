/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.telemetry;

public final class ReservedK0 {}
