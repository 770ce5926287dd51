/*
 * Holds one SingletonInstance, created on the first call. Because getInstance is synchronized, two
 * threads making that first call at once still get the same object.
 */
package app.logging;

import annotation.Nullable2;

public final class SingletonInstance {

    @Nullable2
    private static SingletonInstance instance;

    private SingletonInstance() {
    }

    public static synchronized SingletonInstance getInstance() {
        if (instance == null) {
            instance = new SingletonInstance();
        }
        return instance;
    }
}
