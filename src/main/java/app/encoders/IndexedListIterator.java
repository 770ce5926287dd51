/*
 * Read-only two-way list iterator over indices 0 to size minus one, whose subclasses supply the
 * elements through get. A cursor sits between elements: next reads at the cursor and then
 * advances, while previous steps back and then reads.
 */
package app.encoders;

import java.util.NoSuchElementException;

abstract class IndexedListIterator extends app.logging.ReadOnlyListIterator {
    private final int size;
    private int position;

    protected IndexedListIterator(int i, int i2) {
        // Requires 0 <= start <= size; with a size of 3, a start of 3 puts the cursor after the
        // last element.
        com.google.common.base.Preconditions.checkPositionIndex(i2, i, "index");
        this.size = i;
        this.position = i2;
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
        int i = this.position;
        this.position = i + 1;
        // From position 2, next returns get(2) and leaves the position at 3.
        return get(i);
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
        int i = this.position - 1;
        this.position = i;
        return get(i);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    protected abstract Object get(int i);
}
