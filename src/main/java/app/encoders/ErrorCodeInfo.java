package app.encoders;

/**
 * ErrorCodeEncoder casts to this type. It declares no fields.
 */
public final class ErrorCodeInfo {}
