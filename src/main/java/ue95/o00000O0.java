/*
 * Static helpers over Kotlin's collection functions for Java callers. Most pass their arguments
 * straight to CollectionsKt. collectionSizeOrDefault computes its own answer, and the joinToString
 * helper first replaces arguments with Kotlin's defaults as a bit mask selects them.
 */
package ue95;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Renamed copy of kotlin.collections.CollectionsKt: each method hands on to the real one. */
public final class o00000O0 {

    /**
     * Only static methods live here, so the class is never instantiated.
     */
    private o00000O0() {
    }

    /** collectionSizeOrDefault. */
    public static <T> int ʻˈ(Iterable<? extends T> iterable, int defaultSize) {
        // A Collection gives its own size and any other Iterable gives the caller's default: a
        // 3-element list with default 10 gives 3, while a plain Iterable with default 10 gives 10.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** removeAll(predicate). */
    public static <T> boolean ʼי(Iterable<T> iterable, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(iterable, predicate);
    }

    /** distinct. */
    public static <T> List<T> ʿٴ(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** first. */
    public static <T> T ˆᵔ(List<? extends T> list) {
        // Kotlin's first throws NoSuchElementException on an empty list, whereas firstOrNull below
        // returns null.
        return CollectionsKt.first(list);
    }

    /** firstOrNull. */
    public static <T> T ˆﾞ(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull. */
    public static <T> T ˈᐧ(List<? extends T> list, int index) {
        // Any index outside 0..size-1, negative ones included, gives null instead of an exception.
        return CollectionsKt.getOrNull(list, index);
    }

    /** intersect. */
    public static <T> Set<T> ˉʾ(Iterable<? extends T> first, Iterable<? extends T> other) {
        return CollectionsKt.intersect(first, other);
    }

    /** joinToString with defaults: each bit of mask set takes the default of one argument after the first. */
    public static <T> String ˉˊ(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object unused) {
        // Bit 1 picks ", ", bits 2 and 4 empty prefix and postfix, bit 8 a limit of -1 (no limit),
        // bit 16 "..." and bit 32 no transform. For example, mask 62 (2+4+8+16+32) keeps only the
        // caller's separator. The last parameter is never read.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** lastIndex. */
    public static <T> int ˋˋ(List<? extends T> list) {
        // size minus one, so an empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(element). */
    public static <T> List<T> ˏ(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOfNotNull. */
    @SafeVarargs
    public static <T> List<T> ᵎᵎ(T... elements) {
        // Null elements are dropped: (a, null, b) gives [a, b], and all nulls give an empty list.
        return CollectionsKt.listOfNotNull(elements);
    }

    /** mutableListOf. */
    @SafeVarargs
    public static <T> List<T> ⁱⁱ(T... elements) {
        // Returns a list the caller may change, unlike listOf above.
        return CollectionsKt.mutableListOf(elements);
    }

    /** toIntArray. */
    public static int[] יʼ(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /** toList. */
    public static <T> List<T> יˆ(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableSet. */
    public static <T> Set<T> יˈ(Iterable<? extends T> iterable) {
        // Kotlin's toMutableSet keeps first-seen order and drops duplicates; toSet below does the
        // same but gives a read-only set.
        return CollectionsKt.toMutableSet(iterable);
    }

    /** toSet. */
    public static <T> Set<T> יˉ(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
