package ue95;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Renamed copy of kotlin.collections.ArraysKt: hands on to the real one. */
public final class Oooo0 {

    private Oooo0() {
    }

    /** toList. */
    public static <T> List<T> Am(T[] array) {
        return ArraysKt.toList(array);
    }
}
