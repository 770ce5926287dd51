package function;

import java.util.Iterator;

/**
 * An iterator as the collection views hand it on; SeekableIterator adds positioned access over it.
 */
public interface ActivityChecker<T> extends Iterator<T> {
}
