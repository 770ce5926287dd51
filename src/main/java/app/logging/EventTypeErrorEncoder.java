/*
 * Singleton Firebase ObjectEncoder whose encode method takes a FaceOptions value. It declares two
 * descriptors, "eventType" and "errorCode", built when the class initializes. Encode casts both
 * arguments and then throws a NullPointerException.
 */
package app.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class EventTypeErrorEncoder implements ObjectEncoder {
  static final EventTypeErrorEncoder INSTANCE = new EventTypeErrorEncoder();

  private EventTypeErrorEncoder() {}

  private static final FieldDescriptor eventTypeDescriptor =
      FieldDescriptor.builder("eventType")
          .withProperty(
              new OptionBuilder()
                  .setFlags(1)
                  .build())
          .build();
  /**
   * Uses the same builder chain as eventTypeDescriptor and differs only in its name and in passing
   * 2 instead of 1 to setFlags.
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
    // The value must be a FaceOptions; anything else raises ClassCastException here, before the
    // throw.
    FaceOptions faceOptions = (FaceOptions) value;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Always throws a NullPointerException.
    throw null;
  }
}
