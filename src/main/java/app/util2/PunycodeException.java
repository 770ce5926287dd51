/*
 * Checked exception thrown by PunycodeCodec, carrying one of its two shared messages, for overflow
 * or for bad input.
 */
package app.util2;

import app.strings.StringDecryptorHolder;

public class PunycodeException extends Exception {
    public static String OVERFLOW_MESSAGE = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});

    public static String BAD_INPUT_MESSAGE = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});

    public PunycodeException(String s) {
        super(s);
    }
}
