/*
 * Supplies the tail byte sequence that MessageDeflater looks for at the end of flushed output.
 */
package util.zip;

import u717.o000oOoO;

public final class DeflateConstants {
    private static final int tailSize = 4;
    private static final o000oOoO tailBytes = o000oOoO.ᐧᵢ.ˊ("");

    public static final o000oOoO getTailBytes() {
        return tailBytes;
    }
}
