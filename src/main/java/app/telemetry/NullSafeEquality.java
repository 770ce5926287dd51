/*
 * Compares two possibly-null references: identical references, including two nulls, count as
 * equal; otherwise the first's equals decides.
 */
package app.telemetry;

import javax.annotation.CheckForNull;

public final class NullSafeEquality extends CodecBase {
    public static boolean equalNullable(@CheckForNull Object first, @CheckForNull Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }
}
