/*
 * Appends non-null elements to a growable Object array, copying the array before writing when it
 * is too short or marked shared.
 */
package app.barcode;

import java.util.Arrays;

class ArrayBuilder extends BaseBuilder {
  Object[] elements;
  boolean shared;
  int size;

  // The capacity argument is not used; the builder always starts with room for four elements.
  ArrayBuilder(int capacity) {
    this.elements = new Object[4];
    this.size = 0;
  }

  /**
   * getClass throws on null; with size 4 and length 4, required is 5, so the array grows to
   * newCapacity(4, 5) and shared is cleared before index 4 is written.
   */
  public final ArrayBuilder add(Object element) {
    element.getClass();
    int required = this.size + 1;
    Object[] current = this.elements;
    int length = current.length;
    if (length < required) {
      this.elements = Arrays.copyOf(current, BaseBuilder.newCapacity(length, required));
      this.shared = false;
    } else if (this.shared) {
      this.elements = (Object[]) current.clone();
      this.shared = false;
    }
    Object[] target = this.elements;
    int index = this.size;
    this.size = index + 1;
    target[index] = element;
    return this;
  }
}
