/*
 * Appends non-null objects to a growable array, where size counts the filled slots and elements
 * starts with capacity 4. Before each write, ensureCapacity either grows the array or, when
 * copyOnWrite is set, clones it, so the write does not change an array that is shared.
 */
package app.telemetry;

import java.util.Arrays;

class ObjectArrayBuilder extends RecordBase {
    boolean copyOnWrite = false;
    Object[] elements = new Object[4];
    int size = 0;

    ObjectArrayBuilder(int axisNumber) {
    }

    private final void ensureCapacity(int size) {
        Object[] oldElements = this.elements;
        int oldCapacity = oldElements.length;
        if (oldCapacity < size) {
            // Grow by about half; if that is still too small, round up to a power of two.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            // For example, a capacity of 4 grows to 7. If 20 slots are needed, 7 is too small,
            // highestOneBit(19) is 16, and the new capacity is 32. A negative result from int
            // overflow is clamped to Integer.MAX_VALUE.
            if (newCapacity < size) {
                int highestOneBit = Integer.highestOneBit(size - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(oldElements, newCapacity);
            // The array made by Arrays.copyOf is already a fresh copy, so no further clone is
            // needed before writing.
            this.copyOnWrite = false;
            return;
        }
        if (this.copyOnWrite) {
            this.elements = (Object[]) oldElements.clone();
            this.copyOnWrite = false;
        }
    }

    public final ObjectArrayBuilder add(Object element) {
        // getClass throws NullPointerException for a null element before the array or size is
        // touched.
        element.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = element;
        return this;
    }
}
