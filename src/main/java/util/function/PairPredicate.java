/*
 * Boolean test of two values. and, or and xor return combined predicates over the same types.
 */
package util.function;

public interface PairPredicate<L, R> {

    PairPredicate<L, R> and(PairPredicate<? super L, ? super R> predicate);

    PairPredicate<L, R> or(PairPredicate<? super L, ? super R> predicate);

    PairPredicate<L, R> xor(PairPredicate<? super L, ? super R> predicate);

    boolean test(L paramL, R paramR);
}
