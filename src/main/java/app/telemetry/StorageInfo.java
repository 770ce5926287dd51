/*
 * Declares an empty final class; it holds no data.
 */
package app.telemetry;

public final class StorageInfo {}
