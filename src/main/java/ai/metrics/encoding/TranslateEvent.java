package ai.metrics.encoding;

/**
 * TranslateEventEncoder casts to this type. It declares no fields.
 */
public final class TranslateEvent {}
