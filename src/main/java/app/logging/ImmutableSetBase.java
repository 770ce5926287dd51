/*
 * Base for immutable sets: equality is equal size plus containsAll, the hash is the sum of element
 * hash codes, and a list view is built by createAsList on first use and cached. Subclasses supply
 * iteration through unmodifiableIterator, which iterator returns, and may override createAsList to
 * avoid copying via toArray.
 */
package app.logging;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {
    @CheckForNull
    private transient ClientInfo asListCache;

    ImmutableSetBase() {
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object != this) {
            if (object == this) {
                return true;
            }
            if (object instanceof Set) {
                Set other = (Set) object;
                try {
                    // Equal sizes plus containsAll make the sets equal, e.g. {a,b} against {b,a};
                    // a mismatch in either test returns false.
                    if (size() == other.size()) {
                        if (!containsAll(other)) {
                            return false;
                        }
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                    // Sets that reject the elements are treated as unequal.
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return SetHashCodes.sumHashCodes(this);
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    public final ClientInfo asList() {
        ClientInfo list = this.asListCache;
        // The cache field is not synchronized, so concurrent first calls may each run createAsList
        // before one result is stored.
        if (list == null) {
            list = createAsList();
            this.asListCache = list;
        }
        return list;
    }

    ClientInfo createAsList() {
        return ClientInfo.copyOf(toArray());
    }

    @Override
    public abstract ReadOnlyIterator unmodifiableIterator();
}
