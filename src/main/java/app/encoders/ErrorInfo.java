package app.encoders;

/**
 * ErrorEncoder and ErrorInfoEncoder2 cast to this type. It declares no fields.
 */
public final class ErrorInfo {}
