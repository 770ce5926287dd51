package app.encoders;

/**
 * LogLocationEncoder casts to this type. It declares no fields.
 */
public final class LogLocation {}
