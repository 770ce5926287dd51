package app.collection;

import java.util.Iterator;

import util.function.KeyValue;

class InvertedIterable<K, V> implements Iterable<KeyValue<V, K>> {
   // opened at construction; each iterator handed out gets its own
   final Iterator<KeyValue<K, V>> delegate;
   final InvertedStream<K, V> outer;

   /**
    * The source pass opens at construction; each iterator() call opens a fresh pass of its
    * own.
    */
   InvertedIterable(InvertedStream outer) {
      this.outer = outer;
      this.delegate = this.outer.source.entries().iterator();
   }

   public Iterator<KeyValue<V, K>> iterator() {
      return new InvertedIterator(new InvertedIterable<K, V>(this.outer));
   }
}
