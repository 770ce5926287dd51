/*
 * Two-argument function mapping a T and a U to a V, called through test.
 */
package util.function;

public interface BiMapper<T, U, V> {
    V test(T a, U b);
}
