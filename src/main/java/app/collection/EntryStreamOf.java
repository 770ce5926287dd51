/*
 * Entry stream backed by a Map.Entry Iterable; every entries() call opens a new source pass
 * through EntryIterable.
 */
package app.collection;

import java.util.Map;

import util.function.KeyValue;

final class EntryStreamOf<K, V> extends EntryStream.AbstractEntryStream<K, V> {
   final Iterable<Map.Entry<K, V>> source;

   EntryStreamOf(Iterable<Map.Entry<K, V>> source) {
      this.source = source;
   }

   public Iterable<KeyValue<K, V>> entries() {
      return new EntryIterable(this);
   }
}
