/*
 * Builds, on each get call, a transport from the stored factory under the name "FIREBASE_ML_SDK",
 * carrying byte arrays in the json encoding through JsonBytesTransformer; CctLogger wraps it in
 * Lazy so the transport is built on first use.
 */
package app.telemetry;

import com.google.android.datatransport.Encoding;

public final class JsonTransportProvider implements com.google.firebase.inject.Provider {
   public final com.google.android.datatransport.TransportFactory transport;

   public JsonTransportProvider(com.google.android.datatransport.TransportFactory transport) {
      this.transport = transport;
   }

   @Override
   public final Object get() {
      com.google.android.datatransport.TransportFactory factory = this.transport;
      Encoding encoding = Encoding.of("json");
      JsonBytesTransformer transformer = JsonBytesTransformer.INSTANCE;
      return factory.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, transformer);
   }
}
