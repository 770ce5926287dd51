package app.telemetry;

/**
 * ErrorCodeEncoder casts to this type. It declares no fields.
 */
public final class TextBlockMessage {}
