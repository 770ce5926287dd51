package ai.metrics.encoding;

/**
 * DurationEventEncoder2 casts to this type. It declares no fields.
 */
public final class PlaceholderMessageF6 {}
