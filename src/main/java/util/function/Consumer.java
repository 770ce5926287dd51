/*
 * Side-effecting sink for a T, with andThen to build a combined sink.
 */
package util.function;

public interface Consumer<T> {
    void apply(T t);

    Consumer<T> andThen(Consumer<? super T> c);
}
