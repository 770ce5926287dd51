/*
 * Two-argument sink that returns nothing, with andThen to append another.
 */
package util.function;

public interface PairConsumer<L, R> {

    void apply(L paramL, R paramR);

    PairConsumer<L, R> andThen(PairConsumer<? super L, ? super R> paramPairConsumer);
}
