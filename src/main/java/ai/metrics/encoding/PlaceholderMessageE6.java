package ai.metrics.encoding;

/**
 * DetectorEventEncoder casts to this type. It declares no fields.
 */
public final class PlaceholderMessageE6 {}
