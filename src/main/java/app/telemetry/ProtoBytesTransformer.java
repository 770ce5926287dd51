package app.telemetry;

public final class ProtoBytesTransformer implements transport.Transformer {
   public static final ProtoBytesTransformer INSTANCE = new ProtoBytesTransformer();

   private ProtoBytesTransformer() {
   }

   @Override
   public final Object apply(Object value) {
      return (byte[])value;
   }
}
