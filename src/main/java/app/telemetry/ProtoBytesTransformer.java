/*
 * Stateless singleton transformer that returns its byte-array input unchanged, because payloads
 * reach the proto transport already encoded.
 */
package app.telemetry;

public final class ProtoBytesTransformer implements com.google.android.datatransport.Transformer {
   public static final ProtoBytesTransformer INSTANCE = new ProtoBytesTransformer();

   private ProtoBytesTransformer() {
   }

   @Override
   public final Object apply(Object value) {
      return (byte[])value;
   }
}
