/*
 * Multimap whose values for each key are lists, built on MapBasedMultimap over the given map.
 */
package ai.metrics.encoding;

import java.util.Collection;
import java.util.List;
import java.util.Map;

class ListMultimapImpl extends MapBasedMultimap implements ListValuesMultimap {
    protected ListMultimapImpl(Map map) {
        super(map);
    }

    @Override
    public final List getList(Object obj) {
        // Casts the inherited getValues result, so it relies on every stored value being a List.
        return (List) super.getValues(obj);
    }

    @Override
    Collection createCollection() {
        throw null;
    }

    @Override
    final Collection wrapCollection(Object obj, Collection collection) {
        // Wraps the values as a list with no ancestor view.
        return wrapList(obj, (List) collection, null);
    }
}
