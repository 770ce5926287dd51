package app.collection;

import java.util.Iterator;
import java.util.Map;

import util.function.KeyValue;

class EntryIterable<K, V> implements Iterable<KeyValue<K, V>> {
   // opened at construction; each iterator handed out gets its own
   final Iterator<Map.Entry<K, V>> delegate;
   final EntryStreamOf<K, V> outer;

   /**
    * The source pass opens at construction; each iterator() call opens a fresh pass of its
    * own.
    */
   EntryIterable(EntryStreamOf outer) {
      this.outer = outer;
      this.delegate = this.outer.source.iterator();
   }

   public Iterator<KeyValue<K, V>> iterator() {
      return new EntryIterator(new EntryIterable<K, V>(this.outer));
   }
}
