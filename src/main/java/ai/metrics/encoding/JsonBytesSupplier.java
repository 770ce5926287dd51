/*
 * Provides a transport under the FIREBASE_ML_SDK name that carries byte arrays with the json
 * encoding.
 */
package ai.metrics.encoding;

import com.google.android.datatransport.Encoding;

public final class JsonBytesSupplier implements com.google.firebase.inject.Provider {

  public final com.google.android.datatransport.TransportFactory transportFactory;

  public JsonBytesSupplier(com.google.android.datatransport.TransportFactory transportFactory) {
    this.transportFactory = transportFactory;
  }

  /**
   * Each call asks the factory again and passes a new ByteArrayCaster as the payload transformer.
   */
  @Override
  public Object get() {
    return transportFactory.getTransport(
        "FIREBASE_ML_SDK",
        byte[].class,
        Encoding.of("json"),
        new ByteArrayCaster());
  }
}
