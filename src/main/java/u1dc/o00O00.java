/*
 * Holds two values fixed at construction; ʻ and ʿ both return the first, ʼ and ˆ both the second.
 */
package u1dc;

/** Renamed copy of kotlin.Pair: two values. */
public final class o00O00<A, B> {

    private final A first;

    private final B second;

    public o00O00(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A ʻ() {
        return first;
    }

    public B ʼ() {
        return second;
    }

    public A ʿ() {
        return first;
    }

    public B ˆ() {
        return second;
    }
}
