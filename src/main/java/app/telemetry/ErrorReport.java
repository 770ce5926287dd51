package app.telemetry;

/**
 * ErrorReportEncoder casts to this type. It declares no fields.
 */
public final class ErrorReport {}
