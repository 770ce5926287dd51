package app.collection;

import java.util.Iterator;

import util.function.KeyValue;

/**
 * Swaps key and value per entry; advances the source iterator of its own InvertedIterable.
 */
class InvertedIterator<K, V> implements Iterator<KeyValue<V, K>> {
   final InvertedIterable<K, V> outer;

   InvertedIterator(InvertedIterable outer) {
      this.outer = outer;
   }

   public boolean hasNext() {
      return this.outer.delegate.hasNext();
   }

   public void remove() {
      this.outer.delegate.remove();
   }

   public KeyValue<V, K> next() {
      KeyValue<K, V> entry = this.outer.delegate.next();
      return EntryStream.SimpleEntry.of(entry.getValue(), entry.getKey());
   }
}
