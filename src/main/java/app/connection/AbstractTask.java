/*
 * Declares an abstract task whose subclasses supply a no-argument perform action.
 */
package app.connection;

public abstract class AbstractTask {
    public abstract void perform();
}
