package app.telemetry;

public final class JsonTransportProvider implements u1053.OooO0O0 {
   public final transport.OooOOO transport;

   public JsonTransportProvider(transport.OooOOO transport) {
      this.transport = transport;
   }

   @Override
   public final Object get() {
      transport.OooOOO factory = this.transport;
      transport.OooO0OO encoding = transport.OooO0OO.ʼ("json");
      JsonBytesTransformer transformer = JsonBytesTransformer.INSTANCE;
      return factory.ʻ("FIREBASE_ML_SDK", byte[].class, encoding, transformer);
   }
}
