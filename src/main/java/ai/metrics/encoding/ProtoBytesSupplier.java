package ai.metrics.encoding;

import com.google.android.datatransport.Encoding;

public final class ProtoBytesSupplier implements com.google.firebase.inject.Provider {

  public final com.google.android.datatransport.TransportFactory transportFactory;

  public ProtoBytesSupplier(com.google.android.datatransport.TransportFactory transportFactory) {
    this.transportFactory = transportFactory;
  }

  @Override
  public Object get() {
    // Each call asks the factory again. It uses the "proto" label with the same ByteArrayCaster as
    // JsonBytesSupplier.
    return transportFactory.getTransport(
        "FIREBASE_ML_SDK",
        byte[].class,
        Encoding.of("proto"),
        new ByteArrayCaster());
  }
}
