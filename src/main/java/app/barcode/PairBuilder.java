/*
 * Collects key-value pairs in one flat array, with the key at index 2i and the value at 2i+1. It
 * builds an EntryMap from them and throws when a duplicate-key error has been recorded.
 */
package app.barcode;

import java.util.Arrays;

public final class PairBuilder {
  Object[] entries;
  int size;
  DuplicateKeyFactory error;

  public PairBuilder() {
    this.entries = new Object[8];
    this.size = 0;
  }

  public PairBuilder putPair(
      Object key, Object value) {
    int nextSize = size + 1;
    // Eight slots hold four pairs; the fifth call needs 10 slots, so the array grows before the
    // write.
    if (nextSize + nextSize > entries.length) {
      entries = Arrays.copyOf(entries, Capacities.expandedCapacity(entries.length, nextSize + nextSize));
    }
    EntryValidator.checkEntry(key, value);
    entries[size + size] = key;
    entries[size + size + 1] = value;
    size = nextSize;
    return this;
  }

  public ParamBundle build() {
    if (error != null) {
      throw error.newDuplicateKeyException();
    }
    EntryMap result = EntryMap.create(size, entries, this);
    // Checked again because create receives this builder.
    if (error != null) {
      throw error.newDuplicateKeyException();
    }
    return result;
  }
}
