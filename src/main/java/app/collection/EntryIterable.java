package app.collection;

import java.util.Iterator;
import java.util.Map;

import util.function.KeyValue;

class EntryIterable<K, V> implements Iterable<KeyValue<K, V>> {
   // created once here and shared by every iterator handed out
   final Iterator<Map.Entry<K, V>> delegate;
   final EntryStreamOf<K, V> outer;

   /**
    * The source pass opens at construction; once it is exhausted, later iterator() calls return
    * nothing.
    */
   EntryIterable(EntryStreamOf outer) {
      this.outer = outer;
      this.delegate = this.outer.source.iterator();
   }

   public Iterator<KeyValue<K, V>> iterator() {
      return new EntryIterator(this);
   }
}
