/*
 * Key-only view of an entry Iterable; every iterator() call starts a new KeyIterator over a fresh
 * pass.
 */
package app.collection;

import java.util.Iterator;

import util.function.KeyValue;

final class KeyIterable<K> implements Iterable<K> {
   final Iterable<KeyValue<K, ?>> source;

   KeyIterable(Iterable<KeyValue<K, ?>> source) {
      this.source = source;
   }

   public Iterator<K> iterator() {
      return new KeyIterator(this);
   }
}
