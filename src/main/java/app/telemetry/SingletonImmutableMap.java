/*
 * Immutable map that stores its entries interleaved as key, value, key, value in one array and
 * holds at most one pair. The keys, values and entries views all share that array at offsets 0 and
 * 1, so none of them copies it.
 */
package app.telemetry;

import javax.annotation.CheckForNull;

final class SingletonImmutableMap extends ImmutableMap {
   /**
    * Size 0 means get always returns null and every view it creates is empty.
    */
   static final ImmutableMap EMPTY = new SingletonImmutableMap((Object)null, new Object[0], 0);
   final transient Object[] entries;
   private final transient int size;

   private SingletonImmutableMap(@CheckForNull Object ignored, Object[] entries, int size) {
      this.entries = entries;
      this.size = size;
   }

   /**
    * The count and consumer arguments are not read here. Only slots 0 and 1 are checked, each
    * null-tested through getClass, and the result always has size 1.
    */
   static SingletonImmutableMap ofPair(int count, Object[] entries, EntryConsumer consumer) {
      Object key = entries[0];
      key.getClass();
      Object value = entries[1];
      value.getClass();
      EntryChecks.checkEntry(key, value);
      return new SingletonImmutableMap(null, entries, 1);
   }

   @Override
   @CheckForNull
   public final Object get(@CheckForNull Object key) {
      Object[] pairs = this.entries;
      int count = this.size;
      Object value;
      // Only a single key/value pair is supported.
      if (key != null && count == 1) {
         Object storedKey = pairs[0];
         storedKey.getClass();
         if (storedKey.equals(key)) {
            value = pairs[1];
            value.getClass();
         } else {
            value = null;
         }
      } else {
         value = null;
      }

      if (value == null) {
         return null;
      }

      return value;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   final ImmutableCollection createValues() {
      // Offset 1 with size 1 exposes just slot 1, the single value.
      return new RangeList(this.entries, 1, this.size);
   }

   @Override
   final ImmutableSet createEntrySet() {
      return new MapEntrySet(this, this.entries, 0, this.size);
   }

   @Override
   final ImmutableSet createKeySet() {
      // Offset 0 exposes slot 0, the single key; membership checks go back through get on this
      // map.
      RangeList keys = new RangeList(this.entries, 0, this.size);
      return new MapKeySet(this, keys);
   }
}
