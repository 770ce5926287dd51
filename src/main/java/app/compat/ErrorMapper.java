/*
 * Converts a throwable of type T into a pair of an integer and a string.
 */
package app.compat;

import android.util.Pair;

public interface ErrorMapper<T extends Throwable> {
  Pair<Integer, String> mapError(T throwable);
}
