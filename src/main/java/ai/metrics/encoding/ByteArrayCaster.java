/*
 * Implements a transport Transformer that returns its input cast to a byte array.
 */
package ai.metrics.encoding;

public final class ByteArrayCaster implements com.google.android.datatransport.Transformer {

  @Override
  public Object apply(Object input) {
    return (byte[])input;
  }
}
