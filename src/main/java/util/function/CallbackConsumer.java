/*
 * Accepts an element together with a Consumer typed for R values, and returns nothing.
 */
package util.function;

public interface CallbackConsumer<T, R> {
    void accept(T elem, Consumer<? super R> checker);
}
