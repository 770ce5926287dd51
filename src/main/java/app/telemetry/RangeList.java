/*
 * Read-only list view over one half of an interleaved key/value array. Offset 0 exposes the keys
 * and offset 1 exposes the values, and length is the number of pairs.
 */
package app.telemetry;

final class RangeList extends FileInfo {
   private final transient Object[] elements;
   private final transient int offset;
   private final transient int length;

   RangeList(Object[] elements, int offset, int length) {
      this.elements = elements;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      int size = this.length;
      Preconditions.checkElementIndex(index, size, "index");
      Object[] source = this.elements;
      // Elements are stored in pairs; every second slot starting at offset.
      int position = index + index + this.offset;
      // With offset 1, index 0 reads slot 1 (the first value) and index 1 reads slot 3.
      Object element = source[position];
      // Forces a NullPointerException if the stored slot is null, so get never returns null.
      element.getClass();
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
