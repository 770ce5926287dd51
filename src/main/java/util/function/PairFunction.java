/*
 * Two-argument function whose result andThen passes to a ValueFunction.
 */
package util.function;

public interface PairFunction<T, U, V> {
    <W> PairFunction<T, U, W> andThen(ValueFunction<? super V, ? extends W> paramValueFunction);

    V apply(T paramT, U paramU);
}
