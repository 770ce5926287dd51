/*
 * Holds no members, and its private constructor stops anyone from creating an instance.
 */
package transport;

public final class Utils {

  private Utils() {}
}
