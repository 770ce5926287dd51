package transport;

/** A TransportFactory is a way to create a new instances of {@link Transport}. */
public interface TransportFactory {

  <T> Transport<T> getTransport(
      String name,
      Class<T> payloadType,
      Encoding payloadEncoding,
      Transformer<T, byte[]> payloadTransformer);

  /**
   * This overload takes no Encoding. Prefer the overload that passes one explicitly.
   */
  @Deprecated
  <T> Transport<T> getTransport(
      String name, Class<T> payloadType, Transformer<T, byte[]> payloadTransformer);
}
