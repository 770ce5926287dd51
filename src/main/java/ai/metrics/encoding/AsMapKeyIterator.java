/*
 * Yields only the keys of the multimap's backing entries but keeps each entry, so remove() can
 * discard the key's whole collection. The value is read before the underlying entry is removed,
 * the multimap total shrinks by its size and the collection is cleared.
 */
package ai.metrics.encoding;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class AsMapKeyIterator implements Iterator {
    final Iterator delegate;
    final AsMapKeySetView owner;
    @CheckForNull
    Map.Entry currentEntry;

    AsMapKeyIterator(AsMapKeySetView asMapKeySetView, Iterator it) {
        this.delegate = it;
        this.owner = asMapKeySetView;
    }


    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.currentEntry = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        Checks.checkState(this.currentEntry != null, "no calls to next() since the last call to remove()");
        Collection collection = (Collection) this.currentEntry.getValue();
        this.delegate.remove();
        MapBasedMultimap.setTotalSize(this.owner.owner, MapBasedMultimap.getTotalSize(this.owner.owner) - collection.size());
        collection.clear();
        this.currentEntry = null;
    }
}
