/*
 * Declares an empty final class with no members or behavior.
 */
package app.translate;

public final class TranslateLanguageStub {
}
