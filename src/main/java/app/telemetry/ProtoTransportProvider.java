/*
 * Builds, on each get call, a transport from the stored factory under the name "FIREBASE_ML_SDK",
 * carrying byte arrays in the proto encoding through ProtoBytesTransformer; CctLogger wraps it in
 * Lazy so the transport is built on first use.
 */
package app.telemetry;

import com.google.android.datatransport.Encoding;

public final class ProtoTransportProvider implements com.google.firebase.inject.Provider {
   public final com.google.android.datatransport.TransportFactory transport;

   public ProtoTransportProvider(com.google.android.datatransport.TransportFactory transport) {
      this.transport = transport;
   }

   @Override
   public final Object get() {
      com.google.android.datatransport.TransportFactory factory = this.transport;
      Encoding encoding = Encoding.of("proto");
      ProtoBytesTransformer transformer = ProtoBytesTransformer.INSTANCE;
      return factory.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, transformer);
   }
}
