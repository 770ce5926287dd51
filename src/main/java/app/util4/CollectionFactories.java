package app.util4;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import keep.KeepAnnotation;

import com.google.errorprone.annotations.InlineMe;

import annotation.Nullable2;

import androidx.annotation.NonNull;

/** Collections helpers. */
@KeepAnnotation
public final class CollectionFactories {

  private CollectionFactories() {
    /* do nothing */
  }

  /**
   * Checks if the given collection is null or empty.
   *
   * @param collection the given collection.
   * @return true if the given collection is either null or empty.
   */
  @KeepAnnotation
  public static boolean isNullOrEmpty(@Nullable2 Collection<?> collection) {
    return collection == null || collection.isEmpty();
  }

  @Deprecated
  @KeepAnnotation
  @NonNull
  @InlineMe(
      imports = "java.util.Collections",
      replacement = "Collections.emptyList()")
  public static <T> List<T> emptyList() {
    return Collections.emptyList();
  }

  @Deprecated
  @KeepAnnotation
  @NonNull
  @InlineMe(
      imports = "java.util.Collections",
      replacement = "Collections.singletonList(item)")
  public static <T> List<T> singletonList(@NonNull T item) {
    return Collections.singletonList(item);
  }

  @Deprecated
  @KeepAnnotation
  @NonNull
  public static <T> List<T> listOf(@NonNull T... items) {
    // Zero and one item get the platform's immutable lists. Larger arrays are wrapped, not copied,
    // so later writes to items show through the returned list.
    switch (items.length) {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(items[0]);
      default:
      return Collections.unmodifiableList(Arrays.asList(items));
    }
  }

  /**
   * Creates an unmodifiable map with three entries.
   *
   * @return the generated map.
   */
  @KeepAnnotation
  @NonNull
  public static <K, V> Map<K, V> mapOf3(
      @NonNull K k1,
      @NonNull V v1,
      @NonNull K k2,
      @NonNull V v2,
      @NonNull K k3,
      @NonNull V v3) {
    Map<K, V> result = newMapWithCapacity(3, /* isSet= */ false);
    result.put(k1, v1);
    result.put(k2, v2);
    result.put(k3, v3);
    return Collections.unmodifiableMap(result);
  }

  /**
   * Creates an unmodifiable map with six entries.
   *
   * @return the generated map.
   */
  @KeepAnnotation
  @NonNull
  public static <K, V> Map<K, V> mapOf6(
      @NonNull K k1,
      @NonNull V v1,
      @NonNull K k2,
      @NonNull V v2,
      @NonNull K k3,
      @NonNull V v3,
      @NonNull K k4,
      @NonNull V v4,
      @NonNull K k5,
      @NonNull V v5,
      @NonNull K k6,
      @NonNull V v6) {
    Map<K, V> result = newMapWithCapacity(6, /* isSet= */ false);
    result.put(k1, v1);
    result.put(k2, v2);
    result.put(k3, v3);
    result.put(k4, v4);
    result.put(k5, v5);
    result.put(k6, v6);
    return Collections.unmodifiableMap(result);
  }

  /**
   * Creates immutable map from the given key and value arrays.
   *
   * @throws IllegalArgumentException if key and value array lengths are not equal
   */
  @KeepAnnotation
  @NonNull
  public static <K, V> Map<K, V> mapFromArrays(@NonNull K[] keys, @NonNull V[] values) {
    // Lengths are checked before anything is built, and both lengths are reported on mismatch.
    int len = keys.length;
    int vLen = values.length;
    if (len != vLen) {
      throw new IllegalArgumentException(
          "Key and values array lengths not equal: " + len + " != " + vLen);
    }
    // Zero and one key use the platform's empty and singleton maps; more keys go into a sized map
    // wrapped as unmodifiable.
    switch (len) {
      case 0:
        return Collections.emptyMap();
      case 1:
        return Collections.singletonMap(keys[0], values[0]);
      default:
        Map<K, V> result = newMapWithCapacity(len, /* isSet= */ false);
        for (int i = 0; i < keys.length; i++) {
          result.put(keys[i], values[i]);
        }
        return Collections.unmodifiableMap(result);
    }
  }

  /**
   * Creates a modifiable set sized for the supplied capacity.
   */
  @KeepAnnotation
  @NonNull
  public static <T> Set<T> newSet(int capacity) {
    // Capacity 0 gets a default ArraySet. Unlike the other factories here, the returned set stays
    // modifiable.
    if (capacity == 0) {
      return new ArraySet<>();
    }
    return newSetWithCapacity(capacity, /* isSet= */ true);
  }

  /**
   * Creates an unmodifiable set with three elements.
   *
   * @return the generated set.
   */
  @Deprecated
  @KeepAnnotation
  @NonNull
  public static <T> Set<T> setOfThree(@NonNull T t1, @NonNull T t2, @NonNull T t3) {
    Set<T> result = newSetWithCapacity(3, /* isSet= */ false);
    result.add(t1);
    result.add(t2);
    result.add(t3);
    return Collections.unmodifiableSet(result);
  }

  @Deprecated
  @KeepAnnotation
  @NonNull
  public static <T> Set<T> setOf(@NonNull T... items) {
    switch (items.length) {
      case 0:
        return Collections.emptySet();
      case 1:
        return Collections.singleton(items[0]);
      case 2: {
        Set<T> result = newSetWithCapacity(2, /* isSet= */ false);
        result.add(items[0]);
        result.add(items[1]);
        return Collections.unmodifiableSet(result);
      }
      case 3:
        return setOfThree(items[0], items[1], items[2]);
      case 4: {
        Set<T> result = newSetWithCapacity(4, /* isSet= */ false);
        result.add(items[0]);
        result.add(items[1]);
        result.add(items[2]);
        result.add(items[3]);
        return Collections.unmodifiableSet(result);
      }
      default:
      Set<T> result = newSetWithCapacity(items.length, /* isSet= */ false);
        Collections.addAll(result, items);
        return Collections.unmodifiableSet(result);
    }
  }

  private static Map newMapWithCapacity(int capacity, boolean isSet) {
    // Up to 256 entries use ArrayMap. Beyond that, a HashMap with load factor 1 is used; capacity
    // 300 gets a 512-slot table that grows only past 512 entries.
    if (capacity <= 256) {
      return new ArrayMap<>(capacity);
    }
    return new HashMap(capacity, 1);
  }

  private static Set newSetWithCapacity(int capacity, boolean isSet) {
    // Callers passing isSet true switch to HashSet above 128 elements with load factor 0.75;
    // others switch above 256 with factor 1. For example, newSet(200) yields a HashSet, while
    // setOf with 200 items yields a ArraySet.
    int threshold = isSet ? 128 : 256;
    if (capacity <= threshold) {
      return new ArraySet<>(capacity);
    }
    float factor = isSet ? 0.75f : 1f;
    return new HashSet(capacity, factor);
  }
}
