/*
 * Base for immutable Sets, with a factory that deduplicates an element array into an
 * open-addressed hash table sized by chooseTableSize. It returns an empty, singleton or
 * table-backed set depending on the unique count. equals uses hash codes as a quick reject when
 * both sides compute them cheaply. asList builds a list view once and caches it.
 */
package app.barcode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSet extends ImmutableCollection implements Set {

    @CheckForNull
    private transient ImmutableList asList;

    /**
     * Returns a power of two whose 70% load still holds setSize, with a floor of 2. Example:
     * setSize 3 gives highestOneBit(2) = 2, which doubles to 4 (2.8 < 3) and then to 8 (5.6 >= 3),
     * so the result is 8. Sizes of at least 751619276 but below 1073741824 get 1073741824, and
     * larger sizes throw.
     */
    static int chooseTableSize(int setSize) {
        int max = Math.max(setSize, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            do {
                highestOneBit += highestOneBit;
            } while (highestOneBit * 0.7d < max);
            return highestOneBit;
        } else if (max >= 1073741824) {
            throw new IllegalArgumentException("collection too large");
        } else {
            return 1073741824;
        }
    }

    static ImmutableSet constructFromArray(int n, Object[] elements) {
        return constructImpl(n, elements);
    }

    public static ImmutableSet empty() {
        return RegularImmutableSet.EMPTY;
    }

    ImmutableSet() {
    }

    /**
     * Modifies the caller's array in place: its first uniqueCount slots end up holding the
     * distinct elements in first-seen order, and the rest of the first n slots are nulled.
     */
    private static ImmutableSet constructImpl(int n, Object... elements) {
        if (n != 0) {
            if (n != 1) {
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int uniqueCount = 0;
                int hashSum = 0;
                for (int index = 0; index < n; index++) {
                    Object element = elements[index];
                    ElementChecks.checkElementNotNull(element, index);
                    int hashCode = element.hashCode();
                    int probe = HashCodeMixer.mix(hashCode);
                    // Open addressing with linear probing; duplicates are skipped.
                    while (true) {
                        // Masking wraps the probe back into the table. Because tableSize * 0.7 is
                        // at least n, some slot stays null, so probing always stops.
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            elements[uniqueCount] = element;
                            table[slot] = element;
                            hashSum += hashCode;
                            uniqueCount++;
                            break;
                        } else if (existing.equals(element)) {
                            break;
                        } else {
                            probe = slot + 1;
                        }
                    }
                }
                // Clears the leftovers from compaction; for example, n = 5 with 3 unique elements
                // leaves slots 3 and 4 null.
                Arrays.fill(elements, uniqueCount, n, null);
                if (uniqueCount == 1) {
                    Object onlyElement = elements[0];
                    Objects.requireNonNull(onlyElement);
                    return new SingletonImmutableSet(onlyElement);
                } else if (chooseTableSize(uniqueCount) < tableSize / 2) {
                    // Many duplicates: rebuild with a smaller table.
                    return constructImpl(uniqueCount, elements);
                } else {
                    // Trims the array only when under three quarters of it is used. For example, a
                    // length of 8 gives 4 + 2 = 6, so 5 unique elements are copied while 6 or more
                    // keep the array.
                    if (uniqueCount < (elements.length >> 1) + (elements.length >> 2)) {
                        elements = Arrays.copyOf(elements, uniqueCount);
                    }
                    return new RegularImmutableSet(elements, hashSum, table, mask, uniqueCount);
                }
            } else {
                Object onlyElement = elements[0];
                Objects.requireNonNull(onlyElement);
                return new SingletonImmutableSet(onlyElement);
            }
        } else {
            return RegularImmutableSet.EMPTY;
        }
    }

    @Override
    public abstract UnmodifiableIterator elementIterator();

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableSet) {
            ImmutableSet immutableSet = (ImmutableSet) obj;
            // A hash mismatch returns false early only when both sets compute hash codes cheaply;
            // otherwise the full comparison follows.
            if (isHashCodeFast() && immutableSet.isHashCodeFast() && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Equal sizes plus containment decide equality, and an exception thrown during the
                // containment check counts as not equal.
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return SetUtils.hashCodeImpl(this);
    }

    boolean isHashCodeFast() {
        return false;
    }

    @Override
    public Iterator iterator() {
        return elementIterator();
    }

    /**
     * Builds the list on the first call and returns the cached one afterwards.
     */
    public final ImmutableList asList() {
        ImmutableList list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list;
    }

    ImmutableList createAsList() {
        Object[] array = toArray();
        int i = ImmutableList.FLAGS;
        return ImmutableList.asImmutableList(array, array.length);
    }
}
