/*
 * Checked exception whose message embeds the given code, e.g. 404 yields "Response error code is
 * 404".
 */
package app.errors;

public final class ResponseCodeException extends Exception {
    public ResponseCodeException(int code) {
        super("Response error code is " + code);
    }
}
