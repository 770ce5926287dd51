/*
 * Key-set view of an ImmutableMap. Membership is a lookup in the map, so a key counts as present
 * only when get returns a non-null value. Iteration, list iteration and array copying delegate to
 * the keys list passed in, while size comes from the map.
 */
package app.telemetry;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class MapKeySet extends ImmutableSet {
   private final transient ImmutableMap map;
   private final transient FileInfo entries;

   MapKeySet(ImmutableMap map, FileInfo entries) {
      this.map = map;
      this.entries = entries;
   }

   @Override
   public final boolean contains(@CheckForNull Object key) {
      return this.map.get(key) != null;
   }

   @Override
   public final Iterator iterator() {
      // Starting at 0 walks the keys in stored order, the same order that listIterator returns.
      return this.entries.listIterator(0);
   }

   @Override
   public final int size() {
      return this.map.size();
   }

   @Override
   final int copyIntoArray(Object[] target, int offset) {
      FileInfo keys = this.entries;
      return keys.copyIntoArray(target, offset);
   }

   @Override
   public final UnmodifiableListIterator listIterator() {
      return this.entries.listIterator(0);
   }
}
