/*
 * Abstract base whose final toString returns the toString of the value that the subclass's value()
 * supplies.
 */
package app.encoders;

public abstract class ValueHolder {
    protected ValueHolder() {
    }

    @Override
    public final String toString() {
        return value().toString();
    }

    protected abstract Object value();
}
