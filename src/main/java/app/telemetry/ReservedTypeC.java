/*
 * An empty final class with no members, fields or behavior.
 */
package app.telemetry;

public final class ReservedTypeC {}
