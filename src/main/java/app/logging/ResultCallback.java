/*
 * Receives a finished EventWriter; LanguageIdLogger calls it from its worker thread.
 */
package app.logging;

public interface ResultCallback {
    void onResult(EventWriter eventWriter);
}
