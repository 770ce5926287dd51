package ai.metrics.encoding;

/**
 * LanguageCodeEncoder casts to this type. It declares no fields.
 */
public final class LanguageCodeInfo {}
