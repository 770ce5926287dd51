package query;

/**
 * One pass over a source, an element at a time: moveNext steps on (false past the end), current gives the element it
 * stands on, reset starts the pass again and close lets the source go.
 */
public interface Cursor<T> {
    boolean moveNext();

    T current();

    void reset();

    void close();
}
