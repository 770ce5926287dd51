package transport;

import javax.annotation.concurrent.Immutable;
import annotation.Nullable2;

/**
 * An Event wraps a payload together with an optional code and a {@link #getPriority()}.
 */
@Immutable
public abstract class Event<T> {

  /**
   * The result is null for events made by the factories that take no code.
   */
  @Nullable2
  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();

  /** Creates {@link Event} with default priority and specified code and payload. */
  public static <T> Event<T> ofDefaultWithCode(int code, T payload) {
    // The int code is boxed to Integer here. Factories without a code pass null, so getCode() can
    // return null.
    return new AutoEvent<>(code, payload, Priority.DEFAULT);
  }

  /** Creates {@link Event} with default priority and specified payload. */
  public static <T> Event<T> ofDefault(T payload) {
    // Each factory fixes the priority, so choose the factory by priority rather than setting it
    // later.
    return new AutoEvent<>(null, payload, Priority.DEFAULT);
  }

  /** Creates {@link Event} with very low priority and specified code and payload. */
  public static <T> Event<T> ofVeryLowWithCode(int code, T payload) {
    return new AutoEvent<>(code, payload, Priority.VERY_LOW);
  }

  /** Creates {@link Event} with very low priority and specified payload. */
  public static <T> Event<T> ofVeryLow(T payload) {
    return new AutoEvent<>(null, payload, Priority.VERY_LOW);
  }

  /** Creates {@link Event} with the highest priority and specified code and payload. */
  public static <T> Event<T> ofHighestWithCode(int code, T payload) {
    return new AutoEvent<>(code, payload, Priority.HIGHEST);
  }

  /** Creates {@link Event} with the highest priority and specified payload. */
  public static <T> Event<T> ofHighest(T payload) {
    return new AutoEvent<>(null, payload, Priority.HIGHEST);
  }
}
