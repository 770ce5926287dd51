/*
 * Lazy view of a source stream with key and value swapped; every entries() call opens a fresh
 * source pass.
 */
package app.collection;

import util.function.KeyValue;

final class InvertedStream<K, V> extends EntryStream.AbstractEntryStream<V, K> {
   final EntryStream<K, V> source;

   InvertedStream(EntryStream<K, V> source) {
      this.source = source;
   }

   public Iterable<KeyValue<V, K>> entries() {
      return new InvertedIterable(this);
   }
}
