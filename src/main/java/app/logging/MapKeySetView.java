/*
 * Key set view of an immutable map: membership and size come from the map, iteration and copying
 * from a key list supplied at construction, which must hold the same keys.
 */
package app.logging;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class MapKeySetView extends ImmutableSetBase {
    private final transient ClientInfo keyList;
    private final transient LanguageMessageBase map;

    MapKeySetView(LanguageMessageBase map, ClientInfo keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // A key counts as present when the map returns a non-null value for it; a null key is
        // passed straight to map.get.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        // Size comes from the map, not keyList, so both must agree in length.
        return this.map.size();
    }

    @Override
    final int copyIntoArray(Object[] target, int offset) {
        return this.keyList.copyIntoArray(target, offset);
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return this.keyList.listIterator(0);
    }
}
