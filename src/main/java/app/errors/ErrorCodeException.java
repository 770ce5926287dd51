/*
 * Checked exception that carries a caller-supplied integer code in a public field next to its
 * message.
 */
package app.errors;

public final class ErrorCodeException extends Exception {
    public final int code;
    public ErrorCodeException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
