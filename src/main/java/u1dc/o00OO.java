/*
 * Static factory that passes two values into a new o00O00; no instances can be made.
 */
package u1dc;

/** Renamed copy of kotlin.TuplesKt. */
public final class o00OO {

    private o00OO() {
    }

    public static <A, B> o00O00<A, B> ʻ(A first, B second) {
        return new o00O00<>(first, second);
    }
}
