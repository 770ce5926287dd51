package transport;

/**
 * A Transformer converts a value of type {@code T} to type {@code U}.
 *
 * @param <T> - an input type
 * @param <U> - an output type
 */
public interface Transformer<T, U> {

  /**
   * Applies transformation to the {@code input} value and returns result.
   *
   * @param input - a value to be transformed
   */
  U apply(T input);
}
