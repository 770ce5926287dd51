/*
 * Declares an empty final class with no members in this package.
 */
package app.telemetry;

public final class DeviceStatus {}
