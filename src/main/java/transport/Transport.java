package transport;

/**
 * A Transport sends events carrying payloads of a given type.
 *
 * @param <T> payload type
 */
public interface Transport<T> {

  /**
   * Sends the payload of the event.
   *
   * @param event - an event that was previously built with {@link Event} class wrapping a payload
   *     into it.
   */
  void send(Event<T> event);

  /**
   * Sends the payload of the event.
   *
   * @param event - an event that was previously built with {@link Event} class wrapping a payload
   *     into it.
   * @param callback - callback that is informed with an exception in case of error.
   */
  void send(Event<T> event, TransportCallback callback);
}
