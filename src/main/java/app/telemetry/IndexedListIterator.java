/*
 * Bidirectional read cursor over a fixed count of elements, leaving the lookup of each element to
 * subclasses through elementAt. The position lies between elements, from 0 to size. next reads
 * elementAt(position) and then advances, while previous steps back and then reads, so next
 * followed by previous returns the same element.
 */
package app.telemetry;

import java.util.NoSuchElementException;

abstract class IndexedListIterator extends app.logging.ReadOnlyListIterator {
    private final int size;
    private int position;

    protected IndexedListIterator(int size, int position) {
        // Accepts a position equal to size, which starts the cursor at the end; a negative
        // position or one past size throws IndexOutOfBoundsException.
        com.google.common.base.Preconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(this.position++);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--this.position);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.position - 1;
    }

    protected abstract Object elementAt(int index);
}
