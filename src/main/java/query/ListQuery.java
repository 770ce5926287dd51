package query;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Turns an Iterable into a Cursor and a Cursor back into an Iterator, as the entry streams chain their lazy views.
 */
public final class ListQuery {
    private ListQuery() {
    }

    /** A cursor over the source; reset begins a new pass from the source's own iterator. */
    public static <T> Cursor<T> cursorOf(final Iterable<T> source) {
        return new Cursor<T>() {
            private Iterator<T> it = source.iterator();
            private T current;

            public boolean moveNext() {
                if (!it.hasNext()) {
                    return false;
                }
                current = it.next();
                return true;
            }

            public T current() {
                return current;
            }

            public void reset() {
                it = source.iterator();
                current = null;
            }

            public void close() {
                current = null;
            }
        };
    }

    /** An iterator over what the cursor yields; the cursor is closed once it has no more. */
    public static <T> Iterator<T> iteratorOf(final Cursor<T> cursor) {
        return new Iterator<T>() {
            private boolean ahead;
            private boolean done;

            public boolean hasNext() {
                if (!ahead && !done) {
                    if (cursor.moveNext()) {
                        ahead = true;
                    } else {
                        done = true;
                        cursor.close();
                    }
                }
                return ahead;
            }

            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ahead = false;
                return cursor.current();
            }
        };
    }
}
