/*
 * Collects elements into a growable Object array, with size counting the filled slots. add appends
 * one element after ensureCapacity has made room, and ensureCapacity also clones the array first
 * when copyOnWrite is set.
 */
package app.logging;

import java.util.Arrays;

class ImmutableListBuilder extends ListBuilderBase {
    boolean copyOnWrite;
    int size = 0;
    Object[] elements = new Object[4];

    ImmutableListBuilder(int initialCapacity) {
    }

    private final void ensureCapacity(int minCapacity) {
        Object[] current = this.elements;
        int length = current.length;
        if (length < minCapacity) {
            // Grow by half plus one, or to the next power of two if that is still too small
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < minCapacity) {
                // Example: length 4 and minCapacity 20 gives 7, still too small, so
                // highestOneBit(19) is 16 and the new capacity is 32.
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            // Doubling a large power of two overflows to a negative number, so the capacity is
            // clamped to Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(current, newCapacity);
            this.copyOnWrite = false;
            return;
        }
        // While copyOnWrite is set the array may be held elsewhere; cloning before the write keeps
        // that other holder unchanged.
        if (this.copyOnWrite) {
            this.elements = (Object[]) current.clone();
            this.copyOnWrite = false;
        }
    }

    public final ImmutableListBuilder add(Object element) {
        // Throws NullPointerException on a null element before anything is stored.
        element.getClass();
        int required = this.size + 1;
        ensureCapacity(required);
        Object[] array = this.elements;
        int index = this.size;
        this.size = index + 1;
        array[index] = element;
        return this;
    }
}
