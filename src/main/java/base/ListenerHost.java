package base;

/**
 * Holder of the Listener contract that the app's listener interfaces (app.listeners2) extend.
 */
public interface ListenerHost {

    interface Listener {
    }
}
