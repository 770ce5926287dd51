/*
 * Returns only the key of each entry from a source iterator opened at construction; remove goes to
 * that source, so it removes the whole entry.
 */
package app.collection;

import java.util.Iterator;

import util.function.KeyValue;

class KeyIterator<K> implements Iterator<K> {
   final Iterator<KeyValue<K, ?>> delegate;
   final KeyIterable<K> outer;

   KeyIterator(KeyIterable outer) {
      this.outer = outer;
      this.delegate = this.outer.source.iterator();
   }

   public boolean hasNext() {
      return this.delegate.hasNext();
   }

   public K next() {
      return this.delegate.next().getKey();
   }

   public void remove() {
      this.delegate.remove();
   }
}
