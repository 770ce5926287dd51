package base;

/**
 * Common supertype of the app's marker listener interfaces (app.listeners2); declares no methods.
 */
public interface BaseListener {
}
