package app.translate;

/**
 * Declares an empty final class with no members or behavior.
 */
public final class TranslateOptionsStub {
}
