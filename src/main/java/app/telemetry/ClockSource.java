/*
 * Declares an empty final class; it has no state or behavior.
 */
package app.telemetry;

public final class ClockSource {}
