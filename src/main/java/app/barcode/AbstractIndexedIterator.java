/*
 * Walks an indexed sequence of size elements in both directions, and subclasses supply only
 * get(i). One cursor sits between elements: next reads get(position) and then advances, while
 * previous steps back and then reads. So next followed by previous returns the same element twice.
 */
package app.barcode;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;
import java.util.NoSuchElementException;

abstract class AbstractIndexedIterator extends UnmodifiableListIterator {
    private final int size;
    private int position;

    protected AbstractIndexedIterator(int size, int position) {
        // The start must lie in 0..size inclusive, and a position equal to size starts past the
        // last element.
        Preconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(this.position++);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    protected abstract Object get(int i);
}
