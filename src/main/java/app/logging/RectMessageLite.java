/*
 * Read-only list over the first size slots of an array, exposing that array and its bounds to
 * callers that copy in bulk.
 */
package app.logging;

final class RectMessageLite extends ClientInfo {
    /**
     * Shared empty instance with a zero-length array.
     */
    static final ClientInfo EMPTY = new RectMessageLite(new Object[0], 0);
    final transient Object[] array;
    private final transient int size;

    RectMessageLite(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        Checks.checkIndex(index, this.size, "index");
        Object element = this.array[index];
        // getClass throws NullPointerException if the slot is null.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final int copyIntoArray(Object[] target, int offset) {
        // Returns the next free target slot: offset 3 and size 4 copy into slots 3 to 6 and return
        // 7.
        System.arraycopy(this.array, 0, target, offset, this.size);
        return offset + this.size;
    }

    @Override
    final int internalArrayEnd() {
        return this.size;
    }

    /**
     * Elements always start at slot 0 and end before slot size.
     */
    @Override
    final int internalArrayStart() {
        return 0;
    }

    @Override
    final Object[] internalArray() {
        return this.array;
    }
}
