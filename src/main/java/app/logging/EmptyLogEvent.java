package app.logging;

/**
 * This class has no fields or methods, so every instance is identical.
 */
public final class EmptyLogEvent {}
