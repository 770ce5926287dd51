/*
 * Defines an IOException base type with two subclasses for network and response errors, each
 * offering no-argument, message and message-plus-cause constructors. Its toString differs from
 * Throwable's default by leaving out the class name.
 */
package app.util2;

import java.io.IOException;

import codec.StringDecoder;

/**
 * 应用层 {@link IOException} 扩展, 带两个子类.
 * toString 在有 cause 时把 cause 拼接在消息之后.
 */
public class AppIOException extends IOException {

    public AppIOException() {
    }

    public AppIOException(String message) {
        super(message);
    }

    public AppIOException(String message, Throwable cause) {
        super(message);
        // The cause is attached with initCause after super(message), so it can be set only once; a
        // second initCause on the same exception throws IllegalStateException.
        initCause(cause);
    }

    @Override
    public String toString() {
        return getCause() != null
            ? getLocalizedMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCause()
            : getLocalizedMessage();
    }

    public static class NetworkException extends AppIOException {

        public NetworkException() {
        }

        public NetworkException(String message) {
            super(message);
        }

        public NetworkException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static class ResponseException extends AppIOException {

        public ResponseException() {
        }

        public ResponseException(String message) {
            super(message);
        }

        public ResponseException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
