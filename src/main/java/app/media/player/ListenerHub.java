/*
 * Keeps one process-wide set of listeners and broadcasts string messages to them. Callers get the
 * single hub through getInstance and register or unregister listeners. notifyListeners then calls
 * onMessage on every listener currently in the set.
 */
package app.media.player;

import java.util.HashSet;
import java.util.Set;

public class ListenerHub {

    public interface Listener {
        void onMessage(String msg);
    }

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed hub.
     */
    private static volatile ListenerHub instance;

    private Set<Listener> listeners;

    private ListenerHub() {
        listeners = new HashSet<>();
    }

    public static ListenerHub getInstance() {
        if (instance == null) {
            synchronized (ListenerHub.class) {
                if (instance == null) {
                    instance = new ListenerHub();
                }
            }
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void notifyListeners(String message) {
        for (Listener l : listeners) {
            l.onMessage(message);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
