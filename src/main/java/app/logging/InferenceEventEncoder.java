/*
 * Singleton Firebase ObjectEncoder for InferenceEventRecord values. It declares two descriptors,
 * "inferenceCommonLogEvent" and "imageInfo", which are built once when the class initializes.
 * Encode casts the value and the context and then throws a NullPointerException.
 */
package app.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceEventEncoder implements ObjectEncoder {
  static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

  private InferenceEventEncoder() {}

  private static final FieldDescriptor inferenceCommonLogEventDescriptor =
      FieldDescriptor.builder("inferenceCommonLogEvent")
          .withProperty(
              new OptionBuilder()
                  .setFlags(1)
                  .build())
          .build();
  /**
   * Built like the descriptor above, with 2 instead of 1 passed to setFlags; the numbers follow
   * declaration order.
   */
  private static final FieldDescriptor imageInfoDescriptor =
      FieldDescriptor.builder("imageInfo")
          .withProperty(
              new OptionBuilder()
                  .setFlags(2)
                  .build())
          .build();

  @Override
  public final void encode(Object value, Object ctx) throws IOException {
    // A value of any other type raises ClassCastException here, ahead of the throw.
    InferenceEventRecord inferenceEventRecord = (InferenceEventRecord) value;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    // Always throws a NullPointerException.
    throw null;
  }
}
