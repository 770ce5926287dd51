/*
 * Hands out one item for every row: the first next fetches row 0 and checks that it is a
 * DataBufferRef. Later calls move that same object to the new row, so an item kept from an earlier
 * call changes too.
 */
package data.buffer;

import java.util.NoSuchElementException;

import androidx.annotation.NonNull;

/** Walks a DataBuffer whose items are DataBufferRefs, moving one ref from row to row. */
public class SingleRefDataBufferIterator<T> extends DataBufferIterator<T> {
    /**
     * The single ref returned by every next call; it is fetched only at row 0.
     */
    private T current;

    public SingleRefDataBufferIterator(@NonNull DataBuffer<T> buffer) {
        super(buffer);
    }

    @NonNull
    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException("No row after " + this.position);
        }
        this.position++;
        if (this.position == 0) {
            this.current = this.buffer.get(0);
            if (!(this.current instanceof DataBufferRef)) {
                throw new IllegalStateException("Item is not a DataBufferRef: " + this.current.getClass());
            }
        } else {
            ((DataBufferRef) this.current).setRowIndex(this.position);
        }
        return this.current;
    }
}
