package app.logging;

/**
 * ErrorCodeEncoder casts to this type. It declares no fields.
 */
public final class ErrorCodeRecord {}
