/*
 * Declares a final event type in the telemetry package that holds no fields or methods.
 */
package app.telemetry;

public final class ErrorCodeEvent {}
