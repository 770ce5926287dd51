/*
 * Read-only list over one half of an alternating key/value array, sized by the entry count given
 * at construction.
 */
package app.logging;

// Every second element of an alternating key/value array, starting at {@code offset}.
final class KeysOrValuesList extends ClientInfo {
    private final transient Object[] array;
    private final transient int length;
    private final transient int offset;

    KeysOrValuesList(Object[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        Checks.checkIndex(index, this.length, "index");
        // Element i is at slot 2*i+offset: with offset 1, index 2 reads slot 5; getClass throws
        // NullPointerException if that slot is null.
        Object element = this.array[index + index + this.offset];
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
