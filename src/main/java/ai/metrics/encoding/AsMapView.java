/*
 * Map view from each key to its value collection over a submap of a MapBasedMultimap's storage.
 * Lookups wrap the stored collection through the owner's wrapCollection. Removals return a
 * detached copy built with createCollection, subtract the removed count from the owner's total
 * size and empty the stored collection. Entry iteration and clear both use AsMapEntryIterator,
 * whose remove keeps the same size bookkeeping.
 */
package ai.metrics.encoding;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

final class AsMapView extends CachingMapView {
    final transient Map submap;
    final MapBasedMultimap owner;

    AsMapView(MapBasedMultimap multimap, Map map) {
        super();

        this.owner = multimap;
        this.submap = map;
    }

    @Override
    protected final Set createEntrySet() {
        return new EntrySetView(this);
    }

    @Override
    public final void clear() {
        // When the view spans the whole backing map, the owner clears everything at once. A
        // narrower submap is drained entry by entry so that only its own values leave the total.
        if (this.submap == MapBasedMultimap.getBackingMap(this.owner)) {
            this.owner.clearAll();
        } else {
            IteratorHelpers.drain(new AsMapEntryIterator(this));
        }
    }

    @Override
    public final boolean containsKey(@CheckForNull Object obj) {
        return SafeMaps.safeContainsKey(this.submap, obj);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        return this == obj || this.submap.equals(obj);
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object obj) {
        Collection collection = (Collection) SafeMaps.safeGet(this.submap, obj);
        if (collection == null) {
           return null;
        }
        return this.owner.wrapCollection(obj, collection);
    }

    @Override
    public final int hashCode() {
        return this.submap.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.owner.keySetView();
    }

    @Override
    @CheckForNull
    public final Object remove(@CheckForNull Object obj) {
        Collection collection = (Collection) this.submap.remove(obj);
        if (collection == null) {
            return null;
        }
        // The copy is filled before clear() below, so the caller keeps the values; for example, a
        // key with 3 values returns a 3-element collection and lowers the total by 3.
        Collection collection2 = this.owner.createCollection();
        collection2.addAll(collection);
        MapBasedMultimap.setTotalSize(this.owner, MapBasedMultimap.getTotalSize(this.owner) - collection.size());
        collection.clear();
        return collection2;
    }

    @Override
    public final int size() {
        return this.submap.size();
    }

    @Override
    public final String toString() {
        return this.submap.toString();
    }
}
