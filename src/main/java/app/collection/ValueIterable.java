/*
 * Value-only view of an entry Iterable; each iterator() call opens a new ValueIterator with its
 * own source pass.
 */
package app.collection;

import java.util.Iterator;

import util.function.KeyValue;

final class ValueIterable<V> implements Iterable<V> {
   final Iterable<KeyValue<?, V>> source;

   ValueIterable(Iterable<KeyValue<?, V>> source) {
      this.source = source;
   }

   public Iterator<V> iterator() {
      return new ValueIterator(this);
   }
}
