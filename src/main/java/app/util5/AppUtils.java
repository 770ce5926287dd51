/*
 * Class with no members whose private constructor prevents any instantiation.
 */
package app.util5;

public final class AppUtils {
    private AppUtils() {
    }
}
