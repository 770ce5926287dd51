/*
 * Callback with one onResult that takes no arguments and returns nothing.
 */
package app.recite.listeners;

public interface ResultCallback {
    void onResult();
}
