/*
 * Binary operation on one type T. Both test and reduce take two Ts and return a T.
 */
package util.function;

public interface ReducingOperator<T> extends BiMapper<T, T, T> {
    @Override
    T test(T a, T b);

    T reduce(T a, T b);
}
