/*
 * Iterates a DataBuffer by index. The position starts one before the first row, hasNext compares
 * it with getCount, and next advances it before reading that row. Subclasses share buffer and
 * position.
 */
package data.buffer;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

/** Walks a DataBuffer row by row through its get(int). */
public class DataBufferIterator<T> implements Iterator<T> {
    protected final DataBuffer<T> buffer;
    /**
     * -1 means no row read yet; after next it holds the index just returned.
     */
    protected int position = -1;

    public DataBufferIterator(@NonNull DataBuffer<T> buffer) {
        this.buffer = Preconditions.checkNotNull(buffer);
    }

    @Override
    public boolean hasNext() {
        // With 3 rows, positions -1, 0 and 1 have a next row; at 2 iteration ends.
        return this.position < this.buffer.getCount() - 1;
    }

    @NonNull
    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException("No row after " + this.position);
        }
        return this.buffer.get(++this.position);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("A DataBuffer's rows cannot be removed");
    }
}
