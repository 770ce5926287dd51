package app.logging;

/**
 * Declares no fields or methods; instances differ only by identity.
 */
public final class SourceRecord {
}
