package app.telemetry;

/**
 * ResponseEncoder casts to this type. It declares no fields.
 */
public final class ResponseRecord {}
