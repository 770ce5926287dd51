package ai.metrics.encoding;

/**
 * ModelLanguageEncoder casts to this type. It declares no fields.
 */
public final class PlaceholderMessageG8 {}
