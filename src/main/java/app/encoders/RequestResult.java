package app.encoders;

/**
 * RequestResultEncoder casts to this type. It declares no fields.
 */
public final class RequestResult {}
