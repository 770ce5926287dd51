/*
 * Checked exception with a fixed message, raised when a URL is empty.
 */
package app.errors;

public final class EmptyUrlException extends Exception {
    public EmptyUrlException() {
        super("Url can not be empty!");
    }
}
