/*
 * One-method contract mapping a string to a string; JniAccentRemover implements it.
 */
package app.util2;

public interface AccentRemover {
    String removeAccents(String input);
}
