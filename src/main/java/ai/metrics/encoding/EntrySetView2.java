/*
 * Entry set of a CompactHashMap that wraps each index in a MapEntryView.
 */
package ai.metrics.encoding;

final class EntrySetView2 extends AbstractEntrySet {
    final CompactHashMap outer;

    EntrySetView2(CompactHashMap outer) {
        super(outer, null);
        this.outer = outer;
    }

    @Override
    final Object entryAt(int index) {
        // A fresh view is built on every call, and entries are not cached.
        return new MapEntryView(this.outer, index);
    }
}
