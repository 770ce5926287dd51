/*
 * Entry-set view over a CompactMap whose valueAt reads the element at a storage position through
 * CompactMap.access$2000.
 */
package ai.metrics.encoding;

final class IndexedKeyIterator extends AbstractEntrySet {
    final CompactMap outer;

    IndexedKeyIterator(CompactMap map) {
        super(map, null);
        this.outer = map;
    }

    @Override // ai.metrics.encoding.AbstractEntrySet
    final Object valueAt(int position) {
        return CompactMap.access$2000(this.outer, position);
    }
}
