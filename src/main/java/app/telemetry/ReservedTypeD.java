/*
 * An empty, package-private final class with no members or behavior.
 */
package app.telemetry;

final class ReservedTypeD {}
