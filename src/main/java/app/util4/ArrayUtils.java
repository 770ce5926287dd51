package app.util4;

import com.google.android.gms.common.internal.Objects;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import keep.KeepAnnotation;

import annotation.Nullable2;

import u620.o000OO;

@KeepAnnotation
public final class ArrayUtils {

  private ArrayUtils() {
    /* do nothing */
  }

  /**
   * Returns a new array that is the result of concatenating the given arrays together.
   *
   * @throws ArrayStoreException if any element in one of the inputs is not an instance of the type
   *     of the other inputs
   */
  @KeepAnnotation
  @o000OO
  public static <T> T[] concat(@o000OO T[]... arrays) {
    if (arrays.length == 0) {
      @SuppressWarnings("unchecked")
      T[] result = (T[]) Array.newInstance(arrays.getClass().getComponentType().getComponentType(), 0);
      return result;
    }

    // The result length is the sum of the input lengths; inputs of 2, 0 and 3 elements give 5. A
    // total past Integer.MAX_VALUE wraps negative and copyOf then throws.
    int resultLength = 0;
    for (int i = 0; i < arrays.length; i++) {
      resultLength += arrays[i].length;
    }
    // Copying the first array to the full length places its elements at 0 and gives the result the
    // runtime type of arrays[0]. Later elements not of that type throw ArrayStoreException.
    T[] result = Arrays.copyOf(arrays[0], resultLength);
    // Writing starts after the first array, so the loop begins at 1. With lengths 2, 0 and 3, the
    // third input lands at 2..4.
    int index = arrays[0].length;
    for (int i = 1; i < arrays.length; i++) {
      T[] input = arrays[i];
      int length = input.length;
      System.arraycopy(input, 0, result, index, length);
      index += length;
    }
    return result;
  }

  @KeepAnnotation
  @o000OO
  public static byte[] concatBytes(@o000OO byte[]... arrays) {
    // With no inputs a new empty array is returned, never a shared one.
    if (arrays.length == 0) {
      return new byte[0];
    }

    int resultLength = 0;
    for (int i = 0; i < arrays.length; i++) {
      resultLength += arrays[i].length;
    }
    byte[] result = Arrays.copyOf(arrays[0], resultLength);
    int index = arrays[0].length;
    for (int i = 1; i < arrays.length; i++) {
      byte[] input = arrays[i];
      int length = input.length;
      System.arraycopy(input, 0, result, index, length);
      index += length;
    }
    return result;
  }

  /**
   * Checks whether the array contains the given value.
   */
  @KeepAnnotation
  public static boolean contains(@Nullable2 int[] list, int value) {
    // A null array counts as not containing the value.
    if (list != null) {
      for (int i = 0; i < list.length; i++) {
        if (list[i] == value) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Checks whether the array contains an element equal to the target.
   */
  @KeepAnnotation
  public static <T> boolean containsElement(@o000OO T[] list, @Nullable2 T target) {
    // A null list is treated as empty, so the result is false; the first match returns true.
    int len = (list != null) ? list.length : 0;
    for (int i = 0; i < len; i++) {
      if (!Objects.equal(list[i], target)) {
        continue;
      }

      int index = i;
      return index >= 0;
    }
    return false;
  }

  @KeepAnnotation
  @o000OO
  public static <T> ArrayList<T> newArrayList() {
    return new ArrayList<T>();
  }

  /**
   * Returns a copy of the array without the elements equal to any of the given ones, or null if the
   * array is null.
   */
  @KeepAnnotation
  @Nullable2
  public static <T> T[] removeElements(@o000OO T[] all, @o000OO T... removedPlural) {

    // A null input gives null. With nothing to remove the result is a copy, never the same array.
    if (all == null) {
      return null;
    }
    if (removedPlural == null || removedPlural.length == 0) {
      return Arrays.copyOf(all, all.length);
    }

    // The buffer is sized for the case where nothing is removed and trimmed afterwards. Its
    // element type comes from removedPlural's array class, not from all's.
    @SuppressWarnings("unchecked")
    final T[] result = (T[]) Array.newInstance(removedPlural.getClass().getComponentType(), all.length);

    int index = 0;
    // With a single value to remove it is compared directly rather than scanning removedPlural for
    // each element.
    if (removedPlural.length == 1) {
      for (int i = 0; i < all.length; i++) {
        final T element = all[i];
        if (Objects.equal(removedPlural[0], element)) {
          continue; // subject of removal, fall through
        }

        result[index++] = element;
      }
    } else {
      for (int i = 0; i < all.length; i++) {
        final T element = all[i];
        if (containsElement(removedPlural, element)) {
          continue; // subject of removal, fall through
        }

        result[index++] = element;
      }
    }
    // The untrimmed buffer is returned only when nothing was removed; 5 elements with 2 removed
    // yield a 3-element copy.
    return (result == null ? null : (index == result.length ? result : Arrays.copyOf(result, index)));
  }

  @KeepAnnotation
  @o000OO
  public static <T> ArrayList<T> asArrayList(@o000OO T[] all) {
    int N = all.length;
    ArrayList<T> result = new ArrayList<T>(N);
    for (int i = 0; i < N; i++) {
      result.add(all[i]);
    }
    return result;
  }

  /**
   * Returns an array of ints corresponding to the int values (or an empty array if the given
   * collection is either null or empty).
   */
  @KeepAnnotation
  public static @o000OO int[] toIntArray(@Nullable2 Collection<Integer> all) {
    if (all == null || all.isEmpty()) {
      return new int[0];
    }
    int[] tmpArray = new int[all.size()];
    int i = 0;
    // Unboxing a null element throws NullPointerException.
    for (int val : all) {
      tmpArray[i++] = val;
    }
    return tmpArray;
  }

  /**
   * Returns an array of Integer holding the values of the passed int[].
   *
   * <p>If null received parameter, null will be returned.
   */
  @Nullable2
  @KeepAnnotation
  public static Integer[] toIntegerArray(@Nullable2 int[] ddidArr) {
    if (ddidArr == null) {
      return null;
    }

    final Integer[] result = new Integer[ddidArr.length];
    for (int i = 0, N = result.length; i < N; i++) {
      result[i] = ddidArr[i];
    }
    return result;
  }

  @KeepAnnotation
  public static void appendDoubles(@o000OO StringBuilder builder, @o000OO double[] arr) {
    // Elements are joined by a bare comma with no spaces or brackets, so {1.0, 2.5} appends
    // "1.0,2.5". An empty array appends nothing, and the other append methods use the same format.
    for (int i = 0, N = arr.length; i < N; i++) {
      if (i != 0) {
        builder.append(",");
      }
      builder.append(arr[i]);
    }
  }

  @KeepAnnotation
  public static void appendFloats(@o000OO StringBuilder builder, @o000OO float[] arr) {
    for (int i = 0, N = arr.length; i < N; i++) {
      if (i != 0) {
        builder.append(",");
      }
      builder.append(arr[i]);
    }
  }

  @KeepAnnotation
  public static void appendInts(@o000OO StringBuilder builder, @o000OO int[] arr) {
    for (int i = 0, N = arr.length; i < N; i++) {
      if (i != 0) {
        builder.append(",");
      }
      builder.append(arr[i]);
    }
  }

  @KeepAnnotation
  public static void appendLongs(@o000OO StringBuilder builder, @o000OO long[] arr) {
    for (int i = 0, N = arr.length; i < N; i++) {
      if (i != 0) {
        builder.append(",");
      }
      builder.append(arr[i]);
    }
  }

  @KeepAnnotation
  public static <T> void appendObjects(@o000OO StringBuilder builder, @o000OO T[] arr) {
    for (int i = 0, N = arr.length; i < N; i++) {
      if (i != 0) {
        builder.append(",");
      }
      builder.append(arr[i]);
    }
  }

  @KeepAnnotation
  public static void appendBooleans(@o000OO StringBuilder builder, @o000OO boolean[] arr) {
    for (int i = 0, N = arr.length; i < N; i++) {
      if (i != 0) {
        builder.append(",");
      }
      builder.append(arr[i]);
    }
  }

  @KeepAnnotation
  public static void appendQuotedStrings(@o000OO StringBuilder builder, @o000OO String[] arr) {
    // Each element is wrapped in quotes without escaping, so embedded quotes stay as they are; a
    // null element appears as "null" in quotes.
    for (int i = 0, N = arr.length; i < N; i++) {
      if (i != 0) {
        builder.append(",");
      }
      builder.append("\"");
      builder.append(arr[i]);
      builder.append("\"");
    }
  }

}
