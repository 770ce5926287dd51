/*
 * Entry set of an AsMapView whose iterator is AsMapEntryIterator and whose membership test runs
 * against the raw submap entries.
 */
package ai.metrics.encoding;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

final class EntrySetView extends MapEntrySet {
    final AsMapView owner;
    EntrySetView(AsMapView asMapView) {
        super();
        this.owner = asMapView;
    }

    @Override
    final Map map() {
        return this.owner;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        Collection collection = this.owner.submap.entrySet();
        Objects.requireNonNull(collection);
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        return new AsMapEntryIterator(this.owner);
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        // Drops every value under the key through the multimap so that its total size stays
        // correct.
        MapBasedMultimap.removeValuesForKey(this.owner.owner, entry.getKey());
        return true;
    }
}
