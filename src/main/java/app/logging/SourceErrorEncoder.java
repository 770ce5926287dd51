/*
 * Singleton Firebase ObjectEncoder for SourceRecord values. It declares two descriptors, "source"
 * and "errorCode", built once when the class initializes. Encode casts both arguments and then
 * throws a NullPointerException.
 */
package app.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SourceErrorEncoder implements ObjectEncoder {
  static final SourceErrorEncoder INSTANCE = new SourceErrorEncoder();

  private SourceErrorEncoder() {}

  private static final FieldDescriptor sourceDescriptor =
      FieldDescriptor.builder("source")
          .withProperty(
              new OptionBuilder()
                  .setFlags(1)
                  .build())
          .build();
  /**
   * Same chain as sourceDescriptor, differing only in its name and in passing 2 instead of 1 to
   * setFlags.
   */
  private static final FieldDescriptor errorCodeDescriptor =
      FieldDescriptor.builder("errorCode")
          .withProperty(
              new OptionBuilder()
                  .setFlags(2)
                  .build())
          .build();

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    // A value of any other type fails here with ClassCastException, ahead of the throw.
    SourceRecord sourceRecord = (SourceRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Always throws a NullPointerException.
    throw null;
  }
}
