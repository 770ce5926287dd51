package app.barcode;

/** Base of the growable array builders; works out how far their array grows. */
abstract class BaseBuilder {

  /**
   * The new length for an array of oldCapacity that must hold minCapacity elements: half again plus
   * one, or the next power of two at or above minCapacity when that is not enough.
   */
  static int newCapacity(int oldCapacity, int minCapacity) {
    if (minCapacity < 0) {
      throw new AssertionError("cannot store more than MAX_VALUE elements");
    }
    int capacity = oldCapacity + (oldCapacity >> 1) + 1;
    if (capacity < minCapacity) {
      capacity = Integer.highestOneBit(minCapacity - 1) << 1;
    }
    return capacity < 0 ? Integer.MAX_VALUE : capacity;
  }
}
