/*
 * Immutable map of zero or one entry stored as key then value in one array. get compares only the
 * single stored key; the values, key set and entry set views all read the same array through
 * KeysOrValuesList, MapEntrySetView and MapKeySetView.
 */
package app.logging;

import javax.annotation.CheckForNull;

// Map with at most one entry; keys and values alternate in {@code values}.
final class SingletonImmutableMap extends LanguageMessageBase {
    /**
     * The empty map: size 0, so get returns null for every key.
     */
    static final LanguageMessageBase EMPTY = new SingletonImmutableMap(null, new Object[0], 0);
    final transient Object[] values;
    private final transient int size;

    private SingletonImmutableMap(@CheckForNull Object ignored, Object[] values, int size) {
        this.values = values;
        this.size = size;
    }

    /**
     * Reads only slots 0 and 1, rejects a null key or value via getClass, and passes the pair to
     * EntryValidator before building a one-entry map.
     */
    static SingletonImmutableMap create(int count, Object[] entries, MapBuilder builder) {
        Object key = entries[0];
        key.getClass();
        Object value = entries[1];
        value.getClass();
        EntryValidator.checkEntry(key, value);
        return new SingletonImmutableMap(null, entries, 1);
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Object[] entries = this.values;
        int count = this.size;
        Object value;
        // A null key or an empty map returns null without reading the array.
        if (key != null && count == 1) {
            Object storedKey = entries[0];
            storedKey.getClass();
            if (storedKey.equals(key)) {
                value = entries[1];
                value.getClass();
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final ImmutableCollectionBase createValues() {
        // Offset 1 selects values from the alternating array.
        return new KeysOrValuesList(this.values, 1, this.size);
    }

    @Override
    final ImmutableSetBase createEntrySet() {
        return new MapEntrySetView(this, this.values, 0, this.size);
    }

    @Override
    final ImmutableSetBase createKeySet() {
        // Offset 0 selects keys; the key set view reuses this list for iteration and copying.
        KeysOrValuesList keyList = new KeysOrValuesList(this.values, 0, this.size);
        return new MapKeySetView(this, keyList);
    }
}
