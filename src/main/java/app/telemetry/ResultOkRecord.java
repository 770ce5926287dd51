package app.telemetry;

/**
 * ResultOkEncoder casts to this type. It declares no fields.
 */
public final class ResultOkRecord {}
