/*
 * Map entry over one CompactHashMap slot. The key is fixed when the entry is created, and the
 * value is read and written through the map. When the map has a delegate, access goes to it by
 * key; otherwise it uses a slot index that is rechecked before each access.
 */
package ai.metrics.encoding;

import java.util.Map;

final class MapEntryView extends AbstractMapEntry {
    private final Object entryKey;
    private int entryIndex;
    final CompactHashMap outer;

    MapEntryView(CompactHashMap outer, int index) {
        super();
        this.outer = outer;
        this.entryKey = CompactHashMap.keyAt(outer, index);
        this.entryIndex = index;
    }

    @Override
    public final Object getKey() {
        return this.entryKey;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.outer.getDelegate();
        if (delegate != null) {
            return delegate.get(this.entryKey);
        }
        refreshIndex();
        // An index of -1 means the key is no longer in the map, so the value reads as null.
        if (this.entryIndex == -1) {
            return null;
        }
        return CompactHashMap.valueAt(this.outer, this.entryIndex);
    }

    @Override
    public final Object setValue(Object value) {
        Map delegate = this.outer.getDelegate();
        if (delegate != null) {
            return delegate.put(this.entryKey, value);
        }
        refreshIndex();
        // If the key was removed, it is put back with the new value, and null is returned as the
        // old value.
        if (this.entryIndex == -1) {
            this.outer.put(this.entryKey, value);
            return null;
        }
        Object oldValue = CompactHashMap.valueAt(this.outer, this.entryIndex);
        CompactHashMap.setValueAt(this.outer, this.entryIndex, value);
        return oldValue;
    }

    // Re-locates the key when the backing map has been modified since this entry was created.
    private final void refreshIndex() {
        // The index is looked up again when it is -1, beyond the map's size, or now holds another
        // key. A key that was removed and then re-added is found again.
        if (this.entryIndex == -1 || this.entryIndex >= this.outer.size() || !Equality.equal(this.entryKey, CompactHashMap.keyAt(this.outer, this.entryIndex))) {
            this.entryIndex = CompactHashMap.findIndex(this.outer, this.entryKey);
        }
    }
}
