package transport;

import annotation.Nullable2;

/** A callback to be used with {@link Transport#send(Event, TransportCallback)}. */
public interface TransportCallback {

  /**
   * ex is nullable, so handlers must check it before using it.
   */
  void onError(@Nullable2 Exception ex);
}
