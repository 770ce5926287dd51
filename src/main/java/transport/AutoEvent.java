/*
 * Immutable Event whose constructor rejects a null payload or priority but allows a null code.
 * equals and hashCode cover all three fields, and equals accepts any Event, not only an AutoEvent.
 */
package transport;

import java.util.Objects;

import annotation.Nullable2;

/** The value class behind Event's factories: code, payload and priority, compared by value. */
final class AutoEvent<T> extends Event<T> {
  private final Integer code;
  private final T payload;
  private final Priority priority;

  AutoEvent(@Nullable2 Integer code, T payload, Priority priority) {
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.code = code;
    this.payload = payload;
    this.priority = priority;
  }

  @Nullable2
  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters, so a different Event implementation with equal
    // values counts as equal.
    if (!(o instanceof Event)) {
      return false;
    }
    Event<?> that = (Event<?>) o;
    // Objects.equals copes with the nullable code; payload and priority cannot be null after the
    // constructor.
    return Objects.equals(code, that.getCode()) && payload.equals(that.getPayload())
        && priority.equals(that.getPriority());
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts the null code, keeping hashCode in line with equals.
    return Objects.hash(code, payload, priority);
  }
}
