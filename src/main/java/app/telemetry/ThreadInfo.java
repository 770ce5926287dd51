/*
 * Declares an empty final class with no members at all.
 */
package app.telemetry;

public final class ThreadInfo {}
