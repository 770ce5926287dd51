/*
 * Read-only list over a MapEntrySetView that builds each entry from the view's alternating
 * key/value array when asked, sized by the view's entry count.
 */
package app.logging;

import java.util.AbstractMap;

final class ImmutableEntryList extends ClientInfo {
    final MapEntrySetView entrySet;

    ImmutableEntryList(MapEntrySetView entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int index) {
        Checks.checkIndex(index, this.entrySet.size, "index");
        MapEntrySetView entries = this.entrySet;
        // Keys sit at even slots with the value right after, so index 2 reads key slot 4 and value
        // slot 5; the getClass calls throw NullPointerException on a null slot.
        int keyIndex = index + index;
        Object key = entries.array[keyIndex];
        key.getClass();
        Object value = entries.array[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.entrySet.size;
    }
}
