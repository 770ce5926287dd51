/*
 * Exposes an int count that implementers let callers read and replace.
 */
package app.visitor;

public interface Counter {
    public int getCount();

    public void setCount(int i);
}
