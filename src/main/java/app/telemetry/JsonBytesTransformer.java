/*
 * Stateless singleton transformer that returns its byte-array input unchanged, because payloads
 * reach the JSON transport already encoded.
 */
package app.telemetry;

public final class JsonBytesTransformer implements com.google.android.datatransport.Transformer {
   public static final JsonBytesTransformer INSTANCE = new JsonBytesTransformer();

   private JsonBytesTransformer() {
   }

   @Override
   public final Object apply(Object value) {
      return (byte[])value;
   }
}
