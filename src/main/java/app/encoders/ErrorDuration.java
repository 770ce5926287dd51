package app.encoders;

/**
 * ErrorDurationEncoder casts to this type. It declares no fields.
 */
public final class ErrorDuration {}
