/*
 * Equality that tolerates null. The same reference, including two nulls, is equal. Otherwise a
 * null first argument is unequal, and in every other case first.equals(second) decides.
 */
package app.encoders;

import javax.annotation.CheckForNull;

public final class NullSafeEquals extends ObjectMethodsBase {
    public static boolean equal(@CheckForNull Object first, @CheckForNull Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }
}
