/*
 * Bidirectional read-only list iterator over indexes 0 to size, where subclasses supply each
 * element through elementAt. position is a cursor between elements: next reads at it and then
 * advances, previous steps back and then reads, so with size 3 and position 3, previous returns
 * elementAt(2).
 */
package app.logging;

import java.util.NoSuchElementException;

abstract class IndexedListIterator extends ReadOnlyListIterator {
    private final int size;
    private int position;

    protected IndexedListIterator(int size, int position) {
        // The Guava check accepts position equal to size, which starts the cursor at the end.
        com.google.common.base.Preconditions.checkPositionIndex(position, size, "index");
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
        return elementAt(this.position++);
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
        return elementAt(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    protected abstract Object elementAt(int index);
}
