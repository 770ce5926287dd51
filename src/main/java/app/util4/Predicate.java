package app.util4;

import androidx.annotation.NonNull;

import marker.PublicApi;

/**
 * @param <T> the type of instances that this {@code Predicate} can be applied to.
 */
@PublicApi
public interface Predicate<T> {
  /**
   * Returns whether input satisfies this predicate. The input must not be null.
   */
  @PublicApi
  boolean apply(@NonNull T input);
}
