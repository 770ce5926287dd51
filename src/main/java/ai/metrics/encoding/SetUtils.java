/*
 * Static helpers for Set implementations. sumHashCodes adds the element hashes. removeAll picks
 * one of two removal loops based on the collection's type and size, and hands the other case to
 * removeEach.
 */
package ai.metrics.encoding;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetUtils {
    static int sumHashCodes(Set<?> set) {
        int sum = 0;
        for (Object o : set) {
            // Null counts as 0 and int overflow wraps, matching the Set.hashCode contract.
            sum += o != null ? o.hashCode() : 0;
        }
        return sum;
    }

    static boolean removeAll(Set<?> set, Collection<?> collection) {
        // Fails fast with NullPointerException on a null collection before anything is removed.
        collection.getClass();
        Collection<?> collection2 = collection;
        // Unwrapping to the backing set lets the Set fast path below apply.
        if (collection instanceof SetBackedCollection) {
            collection2 = ((SetBackedCollection) collection).asSet();
        }
        // A larger set is cheaper to probe per element of the smaller one.
        if ((collection2 instanceof Set) && collection2.size() > set.size()) {
            Iterator<?> it = set.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                if (collection2.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        return removeEach(set, collection2.iterator());
    }

    static boolean removeEach(Set<?> set, Iterator<?> it) {
        boolean changed = false;
        while (it.hasNext()) {
            // |= keeps true once any remove succeeds; a duplicate in the iterator just removes
            // nothing the second time.
            changed |= set.remove(it.next());
        }
        return changed;
    }
}
