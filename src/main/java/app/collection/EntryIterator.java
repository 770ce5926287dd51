/*
 * Turns each Map.Entry from the owning EntryIterable's source iterator into a new SimpleEntry with
 * the same key and value; hasNext and remove go straight to that iterator.
 */
package app.collection;

import java.util.Iterator;
import java.util.Map;

import util.function.KeyValue;

class EntryIterator<K, V> implements Iterator<KeyValue<K, V>> {
   final EntryIterable<K, V> outer;

   EntryIterator(EntryIterable outer) {
      this.outer = outer;
   }

   public boolean hasNext() {
      return this.outer.delegate.hasNext();
   }

   public void remove() {
      this.outer.delegate.remove();
   }

   public KeyValue<K, V> next() {
      Map.Entry<K, V> entry = this.outer.delegate.next();
      return EntryStream.SimpleEntry.of(entry.getKey(), entry.getValue());
   }
}
