/*
 * An empty public final class with no members that cannot be subclassed.
 */
package app.telemetry;

public final class SpecConstants {
}
