package app.collection;

import java.util.Iterator;

import util.function.KeyValue;

class InvertedIterable<K, V> implements Iterable<KeyValue<V, K>> {
   // created once here and shared by every iterator handed out
   final Iterator<KeyValue<K, V>> delegate;
   final InvertedStream<K, V> outer;

   /**
    * The source pass opens at construction, so iterator() calls after it is exhausted yield
    * nothing.
    */
   InvertedIterable(InvertedStream outer) {
      this.outer = outer;
      this.delegate = this.outer.source.entries().iterator();
   }

   public Iterator<KeyValue<V, K>> iterator() {
      return new InvertedIterator(this);
   }
}
