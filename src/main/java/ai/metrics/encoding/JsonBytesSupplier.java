package ai.metrics.encoding;

public final class JsonBytesSupplier implements u1053.OooO0O0 {

  public final transport.OooOOO transportFactory;

  public JsonBytesSupplier(transport.OooOOO transportFactory) {
    this.transportFactory = transportFactory;
  }

  @Override
  public Object get() {
    // Each call asks the factory again. It uses the "json" label with the same source name as
    // ProtoBytesSupplier.
    return transportFactory.ʻ(
        "FIREBASE_ML_SDK",
        byte[].class,
        transport.OooO0OO.ʼ("json"),
        new ByteArrayCaster());
  }
}
