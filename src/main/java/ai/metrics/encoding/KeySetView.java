/*
 * Key-set view of a CompactMap. clear, contains and size go straight to the map. iterator and
 * remove use the key set of the map returned by delegateOrNull when there is one, and index-based
 * access otherwise.
 */
package ai.metrics.encoding;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class KeySetView extends AbstractSet<Object> {
    final CompactMap outer;

    KeySetView(CompactMap map) {
        this.outer = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.outer.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(@CheckForNull Object obj) {
        return this.outer.containsKey(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        CompactMap outerMap = this.outer;
        Map map = outerMap.delegateOrNull();
        // A non-null delegate holds the entries, so its own key iterator is used; otherwise
        // IndexedKeyIterator walks the map by position.
        if (map != null) {
            return map.keySet().iterator();
        }
        return new IndexedKeyIterator(outerMap);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(@CheckForNull Object obj) {
        CompactMap outerMap = this.outer;
        Map map = outerMap.delegateOrNull();
        if (map != null) {
            return map.keySet().remove(obj);
        }
        // removeEntry returns notFoundMarker() for an absent key, so true means a key was actually
        // removed.
        return !(CompactMap.removeEntry(outerMap, obj) == CompactMap.notFoundMarker());
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.outer.size();
    }
}
