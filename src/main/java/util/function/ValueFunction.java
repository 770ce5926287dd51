/*
 * One-argument function, with andThen feeding its result into another function.
 */
package util.function;

public interface ValueFunction<T, R> {
    R apply(T t);

    <V> ValueFunction<T, V> andThen(ValueFunction<? super R, ? extends V> f);
}
