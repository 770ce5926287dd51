package ai.metrics.encoding;

/**
 * HandwritingEventEncoder casts to this type. It declares no fields.
 */
public final class HandwritingEvent {}
