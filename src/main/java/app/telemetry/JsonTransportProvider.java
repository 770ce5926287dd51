package app.telemetry;

import transport.Encoding;

public final class JsonTransportProvider implements u1053.OooO0O0 {
   public final transport.TransportFactory transport;

   public JsonTransportProvider(transport.TransportFactory transport) {
      this.transport = transport;
   }

   @Override
   public final Object get() {
      transport.TransportFactory factory = this.transport;
      Encoding encoding = Encoding.of("json");
      JsonBytesTransformer transformer = JsonBytesTransformer.INSTANCE;
      return factory.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, transformer);
   }
}
