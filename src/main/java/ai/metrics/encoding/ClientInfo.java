package ai.metrics.encoding;

/**
 * The value type that ComponentSet and ComponentSetBuilder carry. It declares no fields.
 */
public final class ClientInfo {}
