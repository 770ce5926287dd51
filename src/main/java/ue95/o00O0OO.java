package ue95;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Renamed copy of kotlin.collections.SetsKt: hands on to the real one. */
public final class o00O0OO {

    private o00O0OO() {
    }

    /** plus(elements). */
    public static <T> Set<T> ʻʻ(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }

    /** emptySet. */
    public static <T> Set<T> ˎ() {
        return SetsKt.emptySet();
    }

    /** minus(elements). */
    public static <T> Set<T> ﹶ(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }
}
