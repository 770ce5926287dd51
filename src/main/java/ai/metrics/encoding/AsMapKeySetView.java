/*
 * Key set of a multimap's backing map in which removing a key also drops every value under it and
 * lowers the multimap's total size. Reads such as containsAll, equals and hashCode go straight to
 * the map's own key set.
 */
package ai.metrics.encoding;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class AsMapKeySetView extends MapKeySet {
    final MapBasedMultimap owner;
    AsMapKeySetView(MapBasedMultimap multimap, Map map) {
        super(map);
        this.owner = multimap;
    }

    @Override
    public final void clear() {
        // Removes each key through the iterator so that every removal updates the total size.
        IteratorHelpers.drain(iterator());
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        return this == obj || map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new AsMapKeyIterator(this, map.entrySet().iterator());
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        Collection collection = (Collection) map.remove(obj);
        if (collection == null) {
            return false;
        }
        int size = collection.size();
        collection.clear();
        MapBasedMultimap.setTotalSize(this.owner, MapBasedMultimap.getTotalSize(this.owner) - size);
        // Returns false both when the key is absent and when its collection was already empty.
        return size > 0;
    }
}
