/*
 * Collects non-null elements through ArrayBuilder and turns them into an ImmutableSet, handling 0
 * and 1 elements directly.
 */
package app.barcode;

import java.util.Objects;

public final class ImmutableSetBuilder extends ArrayBuilder {

    public ImmutableSetBuilder() {
        super(4);
    }

    public final ImmutableSetBuilder addElement(Object element) {
        Objects.requireNonNull(element);
        super.add(element);
        return this;
    }

    public final ImmutableSet build() {
        int i = this.size;
        if (i != 0) {
            if (i != 1) {
                // constructFromArray deduplicates the builder's array in place, so size is reset
                // to the unique count and the array is marked shared.
                ImmutableSet set = ImmutableSet.constructFromArray(i, this.elements);
                this.size = set.size();
                this.shared = true;
                return set;
            }
            Object obj = this.elements[0];
            Objects.requireNonNull(obj);
            return new SingletonImmutableSet(obj);
        }
        return RegularImmutableSet.EMPTY;
    }
}
