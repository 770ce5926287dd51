/*
 * Yields only each entry's value from a source iterator opened when it is built; remove is passed
 * to that iterator, so it drops the whole entry, key included.
 */
package app.collection;

import java.util.Iterator;

import util.function.KeyValue;

class ValueIterator<V> implements Iterator<V> {
   final ValueIterable<V> outer;
   final Iterator<KeyValue<?, V>> delegate;

   ValueIterator(ValueIterable outer) {
      this.outer = outer;
      this.delegate = this.outer.source.iterator();
   }

   public boolean hasNext() {
      return this.delegate.hasNext();
   }

   public V next() {
      return this.delegate.next().getValue();
   }

   public void remove() {
      this.delegate.remove();
   }
}
