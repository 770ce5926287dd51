/*
 * Non-instantiable class with a private constructor and no other members.
 */
package app.push.config;

public final class PushConfigUtils {
    private PushConfigUtils() {}
}
