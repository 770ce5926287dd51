/*
 * Final class with no fields, constructors or methods of its own.
 */
package app.telemetry;

public final class Reserved17 {}
