package app.telemetry;

/**
 * RequestOptionsWriter encodes this type. It declares no fields.
 */
public final class RequestOptions {}
