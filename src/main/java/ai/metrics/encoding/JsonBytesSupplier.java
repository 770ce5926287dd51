package ai.metrics.encoding;

import transport.Encoding;

public final class JsonBytesSupplier implements u1053.OooO0O0 {

  public final transport.TransportFactory transportFactory;

  public JsonBytesSupplier(transport.TransportFactory transportFactory) {
    this.transportFactory = transportFactory;
  }

  @Override
  public Object get() {
    // Each call asks the factory again. It uses the "json" label with the same source name as
    // ProtoBytesSupplier.
    return transportFactory.getTransport(
        "FIREBASE_ML_SDK",
        byte[].class,
        Encoding.of("json"),
        new ByteArrayCaster());
  }
}
