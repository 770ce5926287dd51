/*
 * Declares an empty public final class with no state or behaviour.
 */
package app.telemetry;

public final class Marker {}
