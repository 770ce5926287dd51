/*
 * Iterator that is also an ElementStream and carries three bit flags; FLAG_ALL is 1 | 2 | 4.
 */
package app.collection;

import java.util.Iterator;

public interface FlaggedIterator<T> extends ElementStream<T>, Iterator<T> {
    public final static int FLAG_LOW = 1;
    public final static int FLAG_MID = 2;
    public final static int FLAG_HIGH = 4;
    public final static int FLAG_ALL = 7;
    /**
     * ~7 clears the low three bits, so x & FLAG_NOT_ALL is nonzero only when x has a bit outside
     * FLAG_ALL; for example, 9 & ~7 is 8.
     */
    public final static int FLAG_NOT_ALL = ~7;
}
