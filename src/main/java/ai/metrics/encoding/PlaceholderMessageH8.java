package ai.metrics.encoding;

/**
 * OptionsEventEncoder2 casts to this type. It declares no fields.
 */
public final class PlaceholderMessageH8 {}
