/*
 * Defines a stream of KeyValue pairs, together with the static helpers that implement it.
 * AbstractEntryStream leaves only entries() abstract. Its iterator() is entries().iterator(), and
 * every other operation forwards to EntryStreams, so a subclass that supplies entries() gets the
 * whole API. Filtering, mapping and inversion wrap the source lazily and read it again on each new
 * pass. Merge and sorted copy the source into a map at call time and return a snapshot built
 * through fromEntries. Mapped and inverted entries are new SimpleEntry pairs, while filtered
 * entries are the source's own objects.
 */
package app.collection;

import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.linq4j.Linq4j;
import util.function.Functions;
import util.function.KeyValue;
import util.function.PairConsumer;
import util.function.PairFunction;
import util.function.PairPredicate;
import util.function.PairPredicates;
import util.function.ValueFunction;
import function.ValuePredicate;
import function.WordMessage;

public interface EntryStream<K, V> extends Iterable<KeyValue<K, V>> {
   boolean isEmpty();

   /**
    * AbstractEntryStream answers this as the negation of anyMatch, which gives the same result as
    * noneMatch.
    */
   boolean notAnyMatch(PairPredicate<? super K, ? super V> predicate);

   Iterable<K> keys();

   Iterable<V> values();

   EntryStream<K, V> sorted(Comparator<? super K> comparator);

   EntryStream<K, V> merge(EntryStream<K, V> other);

   /**
    * The one method AbstractEntryStream leaves abstract; every operation there reads the stream
    * through it.
    */
   Iterable<KeyValue<K, V>> entries();

   EntryStream<K, V> filterKeys(ValuePredicate<K> keyPredicate);

   EntryStream<K, V> filterValues(ValuePredicate<V> valuePredicate);

   EntryStream<V, K> inverse();

   void forEachEntry(PairConsumer<? super K, ? super V> consumer);

   <W> EntryStream<K, W> mapValues(ValueFunction<V, W> function);

   <W> EntryStream<K, Iterable<W>> flatMapEntries(PairFunction<? super K, ? super V, Iterable<W>> function);

   boolean anyMatch(PairPredicate<? super K, ? super V> predicate);

   boolean noneMatch(PairPredicate<? super K, ? super V> predicate);

   /**
    * In AbstractEntryStream, equal keys stay as separate entries here; to gather the values of
    * each key, use collectInto.
    */
   EntryStream<K, Iterable<V>> groupValues();

   /**
    * In AbstractEntryStream this returns null on an empty stream, while lastEntry throws
    * NoSuchElementException from Guava's Iterables.getLast.
    */
   KeyValue<K, V> firstEntry();

   KeyValue<K, V> lastEntry();

   EntryStream<K, V> filter(PairPredicate<? super K, ? super V> predicate);

   <W> EntryStream<K, W> mapEntries(PairFunction<K, V, W> function);

   <A extends Map<? super K, ? super V>> A copyInto(A map);

   <A extends Map<? super K, C>, C extends Collection<? super V>> A collectInto(A map, WordMessage<C> factory);

   KeyValue<K, V> getFirst();

   /**
    * Static implementations used by AbstractEntryStream; being abstract with a private
    * constructor, it can neither be instantiated nor subclassed from outside.
    */
   abstract static class EntryStreams {
      private EntryStreams() {
      }

      /**
       * Stops at the first entry the predicate accepts and returns false; it returns true only
       * when the pass ends without a match, so an empty stream gives true. Example: over
       * (a,1),(b,2) with "value > 1", it tests a, then b, and returns false.
       */
      public static <K, V> boolean noneMatch(EntryStream<K, V> stream, PairPredicate<? super K, ? super V> predicate) {
         Iterator<KeyValue<K, V>> iterator = stream.entries().iterator();

         KeyValue<K, V> entry;
         do {
            if (!iterator.hasNext()) {
               return true;
            }

            entry = iterator.next();
         } while(!predicate.test(entry.getKey(), entry.getValue()));

         return false;
      }

      /**
       * Mirror of noneMatch: it returns true at the first hit, and no later entry is tested; an
       * empty stream gives false.
       */
      public static <K, V> boolean anyMatch(EntryStream<K, V> stream, PairPredicate<? super K, ? super V> predicate) {
         Iterator<KeyValue<K, V>> iterator = stream.entries().iterator();

         KeyValue<K, V> entry;
         do {
            if (!iterator.hasNext()) {
               return false;
            }

            entry = iterator.next();
         } while(!predicate.test(entry.getKey(), entry.getValue()));

         return true;
      }

      // wraps every value in its own single-element list
      public static <K, V> EntryStream<K, Iterable<V>> groupValues(EntryStream<K, V> stream) {
         // The mapping is lazy through mapValues, so each pass builds new lists, and keys repeated
         // in the source stay as separate entries.
         return stream.mapValues(new ValueFunction<V, Iterable<V>>() {
            // Chains a further mapping after the singleton wrapping through Functions.compose.
            public <W> ValueFunction<V, W> andThen(ValueFunction<? super Iterable<V>, ? extends W> after) {
               return Functions.compose(this, after);
            }

            public Iterable<V> apply(V value) {
               return Collections.singletonList(value);
            }
         });
      }

      /**
       * Returns a lazy view: nothing is tested until a pass runs, and each pass tests the entries
       * again, so a predicate with side effects runs on every iteration.
       */
      public static <K, V> EntryStream<K, V> filter(final EntryStream<K, V> stream, final PairPredicate<? super K, ? super V> predicate) {
         return new AbstractEntryStream<K, V>() {
            public Iterable<KeyValue<K, V>> entries() {
               return new Iterable<KeyValue<K, V>>() {
                  public Iterator<KeyValue<K, V>> iterator() {
               // A fresh cursor per iterator() call, so each pass restarts from the source and
               // filtering stays lazy.
               Enumerator cursor = Linq4j.iterableEnumerator(stream);
               // Wraps the source cursor so that moveNext skips rejected entries; close and reset
               // pass straight through to that cursor.
               Enumerator filtered = new Enumerator<KeyValue<K, V>>() {
                  public void close() {
                     cursor.close();
                  }

                  public void reset() {
                     cursor.reset();
                  }

                  // Yields the entry accepted by the last successful moveNext, because the loop
                  // leaves the cursor on that entry.
                  public KeyValue<K, V> current() {
                     return (KeyValue<K, V>)cursor.current();
                  }

                  // Advances until the predicate accepts an entry or the source runs out. Example:
                  // over (a,1),(b,2),(c,3) with "value odd", the first call stops on a, the second
                  // skips b and stops on c, and the third returns false.
                  public boolean moveNext() {
                     KeyValue<K, V> entry;
                     do {
                        if (!cursor.moveNext()) {
                           return false;
                        }

                        entry = (KeyValue<K, V>)cursor.current();
                     } while(!predicate.test(entry.getKey(), entry.getValue()));

                     return true;
                  }
               };
                     return Linq4j.enumeratorIterator(filtered);
                  }
               };
            }
         };
      }

      /**
       * Adapts the key predicate to a pair predicate that ignores the value, then reuses filter,
       * so the result is lazy in the same way.
       */
      public static <K, V> EntryStream<K, V> filterKeys(final EntryStream<K, V> stream, final ValuePredicate<K> keyPredicate) {
         return filter(stream, new PairPredicates.AbstractPairPredicate<K, V>() {
            public boolean test(K key, V value) {
               return keyPredicate.test(key);
            }
         });
      }

      /**
       * Adapts the value predicate to a pair predicate that ignores the key, then reuses filter.
       */
      public static <K, V> EntryStream<K, V> filterValues(final EntryStream<K, V> stream, final ValuePredicate<V> valuePredicate) {
         return filter(stream, new PairPredicates.AbstractPairPredicate<K, V>() {
            public boolean test(K key, V value) {
               return valuePredicate.test(value);
            }
         });
      }

      /**
       * Calls the consumer once per entry in the stream's iteration order, passing key and value
       * separately; an exception from the consumer ends the pass.
       */
      public static <K, V> void forEachEntry(EntryStream<K, V> stream, PairConsumer<? super K, ? super V> consumer) {
         Iterator<KeyValue<K, V>> iterator = stream.entries().iterator();

         while(iterator.hasNext()) {
            KeyValue<K, V> entry = iterator.next();
            consumer.apply(entry.getKey(), entry.getValue());
         }

      }

      /**
       * Goes through getFirst, which AbstractEntryStream answers with firstOrNull, so an empty
       * stream of that kind yields null rather than throwing.
       */
      public static <K, V> KeyValue<K, V> first(EntryStream<K, V> stream) {
         return stream.getFirst();
      }

      /**
       * Opens a fresh pass and reads at most its first entry; an empty stream gives null.
       */
      public static <K, V> KeyValue<K, V> firstOrNull(EntryStream<K, V> stream) {
         Iterator<KeyValue<K, V>> iterator = stream.entries().iterator();
         return iterator.hasNext() ? iterator.next() : null;
      }

      /**
       * Guava's Iterables.getLast walks to the end of a non-list Iterable and throws
       * NoSuchElementException when there is nothing to return.
       */
      public static <K, V> KeyValue<K, V> last(EntryStream<K, V> stream) {
         return Iterables.getLast(stream.entries());
      }

      /**
       * Lazy key view; each iterator over the result opens its own pass over entries() through
       * KeyIterator.
       */
      public static <K, V> Iterable<K> keys(EntryStream<K, V> stream) {
         Iterable entries = stream.entries();
         return new KeyIterable(entries);
      }

      /**
       * Puts entries in stream order, so a later entry with an equal key overwrites an earlier
       * value. Existing map entries that the stream does not touch remain, and the same map
       * instance is returned.
       */
      public static <K, V, A extends Map<? super K, ? super V>> A copyInto(EntryStream<K, V> stream, A map) {
         Iterator<KeyValue<K, V>> iterator = stream.iterator();

         while(iterator.hasNext()) {
            KeyValue<K, V> entry = iterator.next();
            map.put(entry.getKey(), entry.getValue());
         }

         return map;
      }

      // entries with equal keys add their values to one collection under that key
      public static <K, V, A extends Map<? super K, C>, C extends Collection<? super V>> A collectInto(EntryStream<K, V> stream, A map, WordMessage<C> factory) {
         Iterator<KeyValue<K, V>> iterator = stream.iterator();

         while(iterator.hasNext()) {
            KeyValue<K, V> entry = iterator.next();
            // A null from get, whether the key is absent or mapped to null, creates a new
            // collection from the factory and replaces the mapping. Example: (a,1),(b,2),(a,3)
            // into an empty map with a list factory gives a=[1,3] and b=[2].
            C collection = map.get(entry.getKey());
            if (collection == null) {
               collection = factory.create();
               map.put(entry.getKey(), collection);
            }
            collection.add(entry.getValue());
         }

         return map;
      }

      /**
       * Opens a fresh pass only to call hasNext, so the cost depends on how that pass finds its
       * first entry.
       */
      public static <K, V> boolean isEmpty(EntryStream<K, V> stream) {
         return !stream.iterator().hasNext();
      }

      /**
       * Lazy: the function runs inside next(), once per entry per pass, so iterating twice calls
       * it twice; remove is forwarded to the source iterator.
       */
      public static <K, V, W> EntryStream<K, W> mapEntries(final EntryStream<K, V> stream, final PairFunction<K, V, W> function) {
         class MappedEntries implements Iterable<KeyValue<K, W>> {
            public Iterator<KeyValue<K, W>> iterator() {
               // A new source iterator for each iterator() call keeps passes independent of one
               // another.
               final Iterator<KeyValue<K, V>> source = stream.iterator();
               return new Iterator<KeyValue<K, W>>() {
                  public boolean hasNext() {
                     return source.hasNext();
                  }

                  public void remove() {
                     source.remove();
                  }

                  public KeyValue<K, W> next() {
                     KeyValue<K, V> entry = source.next();
                     K key = entry.getKey();
                     V value = entry.getValue();
                     return SimpleEntry.of(key, function.apply(key, value));
                  }
               };
            }
         }

         return new AbstractEntryStream<K, W>() {
            public Iterable<KeyValue<K, W>> entries() {
               return new MappedEntries();
            }
         };
      }

      /**
       * Same lazy shape as mapEntries, but the function sees only the value, and the key is
       * carried over unchanged.
       */
      public static <K, V, W> EntryStream<K, W> mapValues(final EntryStream<K, V> stream, final ValueFunction<V, W> function) {
         class MappedValues implements Iterable<KeyValue<K, W>> {
            public Iterator<KeyValue<K, W>> iterator() {
               final Iterator<KeyValue<K, V>> source = stream.iterator();
               return new Iterator<KeyValue<K, W>>() {
                  public boolean hasNext() {
                     return source.hasNext();
                  }

                  public void remove() {
                     source.remove();
                  }

                  public KeyValue<K, W> next() {
                     KeyValue<K, V> entry = source.next();
                     K key = entry.getKey();
                     V value = entry.getValue();
                     return SimpleEntry.of(key, function.apply(value));
                  }
               };
            }
         }

         return new AbstractEntryStream<K, W>() {
            public Iterable<KeyValue<K, W>> entries() {
               return new MappedValues();
            }
         };
      }

      /**
       * Emits exactly one entry per source entry and keeps the Iterable the function returns as
       * that entry's value; nothing is spliced into the outer stream.
       */
      public static <K, V, W> EntryStream<K, Iterable<W>> flatMapEntries(final EntryStream<K, V> stream, final PairFunction<? super K, ? super V, Iterable<W>> function) {
         class FlatMappedEntries implements Iterable<KeyValue<K, Iterable<W>>> {
            public Iterator<KeyValue<K, Iterable<W>>> iterator() {
               final Iterator<KeyValue<K, V>> source = stream.iterator();
               return new Iterator<KeyValue<K, Iterable<W>>>() {
                  public boolean hasNext() {
                     return source.hasNext();
                  }

                  public void remove() {
                     source.remove();
                  }

                  public KeyValue<K, Iterable<W>> next() {
                     KeyValue<K, V> entry = source.next();
                     K key = entry.getKey();
                     V value = entry.getValue();
                     return SimpleEntry.of(key, function.apply(key, value));
                  }
               };
            }
         }

         return new AbstractEntryStream<K, Iterable<W>>() {
            public Iterable<KeyValue<K, Iterable<W>>> entries() {
               return new FlatMappedEntries();
            }
         };
      }

      /**
       * Eager: both streams are copied into one HashMap now, second after first, so on equal keys
       * the second stream's value wins. Example: {a=1,b=2} merged with {b=3} gives a=1, b=3. The
       * result follows HashMap order and does not see later changes to either input.
       */
      public static <K, V> EntryStream<K, V> merge(EntryStream<K, V> first, EntryStream<K, V> second) {
         HashMap<K, V> map = new HashMap<>();
         first.copyInto(map);
         second.copyInto(map);
         return fromEntries(map.entrySet());
      }

      /**
       * Wraps the Iterable without copying it; each pass over the result iterates it again, so
       * changes to a backing map show up in later passes.
       */
      public static <K, V> EntryStream<K, V> fromEntries(Iterable<Map.Entry<K, V>> entries) {
         return new EntryStreamOf(entries);
      }

      /**
       * Eager: copies into a TreeMap ordered by the comparator, so keys the comparator calls equal
       * collapse into one entry holding the last value seen. A null comparator falls back to
       * natural ordering, as TreeMap does. Example: keys c, a, b come out as a, b, c.
       */
      public static <K, V> EntryStream<K, V> sorted(EntryStream<K, V> stream, Comparator<? super K> comparator) {
         TreeMap<K, V> map = new TreeMap<>(comparator);
         Iterator<KeyValue<K, V>> iterator = stream.iterator();

         while(iterator.hasNext()) {
            KeyValue<K, V> entry = iterator.next();
            map.put(entry.getKey(), entry.getValue());
         }

         return fromEntries(map.entrySet());
      }

      /**
       * Lazy view that swaps key and value per entry; because no map is built, duplicate values
       * become duplicate keys.
       */
      public static <K, V> EntryStream<V, K> inverse(EntryStream<K, V> stream) {
         return new InvertedStream(stream);
      }

      /**
       * Lazy value view; each iterator over the result opens its own pass over entries() through
       * ValueIterator.
       */
      public static <K, V> Iterable<V> values(EntryStream<K, V> stream) {
         Iterable entries = stream.entries();
         return new ValueIterable(entries);
      }
   }

   /**
    * Subclasses supply only entries(), so every operation reflects what entries() yields at the
    * moment of the call or of the pass.
    */
   abstract static class AbstractEntryStream<K, V> implements EntryStream<K, V> {
      public KeyValue<K, V> getFirst() {
         return EntryStreams.firstOrNull(this);
      }

      public boolean isEmpty() {
         return EntryStreams.isEmpty(this);
      }

      public Iterator<KeyValue<K, V>> iterator() {
         return this.entries().iterator();
      }

      public EntryStream<K, V> sorted(Comparator<? super K> comparator) {
         return EntryStreams.sorted(this, comparator);
      }

      public Iterable<V> values() {
         return EntryStreams.values(this);
      }

      public KeyValue<K, V> firstEntry() {
         return EntryStreams.first(this);
      }

      public <A extends Map<? super K, C>, C extends Collection<? super V>> A collectInto(A map, WordMessage<C> factory) {
         return EntryStreams.collectInto(this, map, factory);
      }

      public EntryStream<K, V> filter(PairPredicate<? super K, ? super V> predicate) {
         return EntryStreams.filter(this, predicate);
      }

      public EntryStream<V, K> inverse() {
         return EntryStreams.inverse(this);
      }

      public boolean noneMatch(PairPredicate<? super K, ? super V> predicate) {
         return EntryStreams.noneMatch(this, predicate);
      }

      public Iterable<K> keys() {
         return EntryStreams.keys(this);
      }

      public <W> EntryStream<K, W> mapEntries(PairFunction<K, V, W> function) {
         return EntryStreams.mapEntries(this, function);
      }

      public boolean anyMatch(PairPredicate<? super K, ? super V> predicate) {
         return EntryStreams.anyMatch(this, predicate);
      }

      public <W> EntryStream<K, Iterable<W>> flatMapEntries(PairFunction<? super K, ? super V, Iterable<W>> function) {
         return EntryStreams.flatMapEntries(this, function);
      }

      public void forEachEntry(PairConsumer<? super K, ? super V> consumer) {
         EntryStreams.forEachEntry(this, consumer);
      }

      public KeyValue<K, V> lastEntry() {
         return EntryStreams.last(this);
      }

      public EntryStream<K, V> filterKeys(ValuePredicate<K> keyPredicate) {
         return EntryStreams.filterKeys(this, keyPredicate);
      }

      public EntryStream<K, Iterable<V>> groupValues() {
         return EntryStreams.groupValues(this);
      }

      public <A extends Map<? super K, ? super V>> A copyInto(A map) {
         return EntryStreams.copyInto(this, map);
      }

      public boolean notAnyMatch(PairPredicate<? super K, ? super V> predicate) {
         return !EntryStreams.anyMatch(this, predicate);
      }

      public EntryStream<K, V> filterValues(ValuePredicate<V> valuePredicate) {
         return EntryStreams.filterValues(this, valuePredicate);
      }

      public <W> EntryStream<K, W> mapValues(ValueFunction<V, W> function) {
         return EntryStreams.mapValues(this, function);
      }

      public EntryStream<K, V> merge(EntryStream<K, V> other) {
         return EntryStreams.merge(this, other);
      }
   }

   /**
    * Immutable pair created through of(); it declares no equals or hashCode, so two entries with
    * equal parts are still unequal objects.
    */
   static class SimpleEntry<K, V> implements KeyValue<K, V> {
      private final K key;
      private final V value;

      SimpleEntry(K key, V value) {
         this.key = key;
         this.value = value;
      }

      public static <K, V> SimpleEntry<K, V> of(K key, V value) {
         return new SimpleEntry(key, value);
      }

      public K getKey() {
         return this.key;
      }

      public V getValue() {
         return this.value;
      }
   }
}
