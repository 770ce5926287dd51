/*
 * Walks the key-to-collection entries of an AsMapView's submap and hands out each key paired with
 * the owning multimap's wrapped form of its collection. remove() deletes the current entry from
 * the submap, subtracts that collection's size from the multimap's total size and empties the
 * collection, so each remove() needs a next() before it.
 */
package ai.metrics.encoding;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class AsMapEntryIterator implements Iterator {
    final AsMapView owner;
    @CheckForNull
    Collection lastValues;
    final Iterator entries;

    AsMapEntryIterator(AsMapView asMapView) {
        this.owner = asMapView;
        this.entries = asMapView.submap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entries.next();
        this.lastValues = (Collection) entry.getValue();
        Object key = entry.getKey();
        return new KeyValueEntry(key, this.owner.owner.wrapCollection(key, (Collection) entry.getValue()));
    }

    @Override
    public final void remove() {
        Checks.checkState(this.lastValues != null, "no calls to next() since the last call to remove()");
        this.entries.remove();
        // Example: a total of 7 with a removed collection of 3 leaves a total of 4.
        MapBasedMultimap.setTotalSize(this.owner.owner, MapBasedMultimap.getTotalSize(this.owner.owner) - this.lastValues.size());
        this.lastValues.clear();
        this.lastValues = null;
    }
}
