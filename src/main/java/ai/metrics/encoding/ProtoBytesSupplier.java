package ai.metrics.encoding;

public final class ProtoBytesSupplier implements u1053.OooO0O0 {

  public final transport.OooOOO transportFactory;

  public ProtoBytesSupplier(transport.OooOOO transportFactory) {
    this.transportFactory = transportFactory;
  }

  @Override
  public Object get() {
    // Each call asks the factory again. It uses the "proto" label with ProtoEncoder instead of
    // ByteArrayCaster.
    return transportFactory.ʻ(
        "FIREBASE_ML_SDK",
        byte[].class,
        transport.OooO0OO.ʼ("proto"),
        new ProtoEncoder());
  }
}
