/*
 * Holds no members, and its private constructor keeps it from being instantiated.
 */
package app.config2;

public final class ConfigUtils {
   private ConfigUtils() {
   }
}
