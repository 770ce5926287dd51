package app.telemetry;

/**
 * FormatWriter encodes this type. It declares no fields.
 */
public final class FormatInfo {}
