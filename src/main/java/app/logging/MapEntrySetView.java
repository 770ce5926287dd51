/*
 * Immutable entry set over a map's alternating key/value array. Membership asks the owning map,
 * while iteration, copying and unmodifiableIterator all go through the cached ImmutableEntryList
 * from asList.
 */
package app.logging;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class MapEntrySetView extends ImmutableSetBase {
    /**
     * Alternating layout: key i at slot 2*i, its value at 2*i+1; read by ImmutableEntryList.
     */
    final transient Object[] array;
    private final transient LanguageMessageBase map;
    /**
     * Number of entries, half the used array slots.
     */
    final transient int size;

    MapEntrySetView(LanguageMessageBase map, Object[] array, int offset, int size) {
        this.map = map;
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Matches only when the entry's value is non-null and equals the map's value for its
            // key; an entry with a null value is never contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Iteration shares the cached list from asList rather than walking the array directly.
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final int copyIntoArray(Object[] target, int offset) {
        return asList().copyIntoArray(target, offset);
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    final ClientInfo createAsList() {
        // Wraps this view instead of copying toArray, so the entry list reads the same backing
        // array.
        return new ImmutableEntryList(this);
    }
}
