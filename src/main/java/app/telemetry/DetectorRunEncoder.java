/*
 * Describes a DetectorRunEvent to a Firebase object encoder as three tagged fields:
 * "detectorOptions" (1), "errorCode" (2) and "durationMs" (3). A private constructor keeps
 * INSTANCE as the sole shared object. All three descriptors are built in the static initializer,
 * so they are set once when the class initializes. The encode entry point takes untyped arguments
 * and casts them to the event and context types.
 */
package app.telemetry;

import java.io.IOException;

/** Encoder interface implementation for {@link DetectorRunEvent}. */
final class DetectorRunEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final DetectorRunEncoder INSTANCE = new DetectorRunEncoder();

  private static final com.google.firebase.encoders.FieldDescriptor detectorOptionsDescriptor;

  private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor;

  private static final com.google.firebase.encoders.FieldDescriptor durationMsDescriptor;

  static {
    com.google.firebase.encoders.FieldDescriptor.Builder detectorOptionsBuilder =
        com.google.firebase.encoders.FieldDescriptor.builder("detectorOptions");
    // Each field gets its own DescriptorBuilder. Its tag is set before build() so the resulting
    // property carries that number.
    DescriptorBuilder detectorOptionsTag = new DescriptorBuilder();
    detectorOptionsTag.tag(1);
    detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.tag(2);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    com.google.firebase.encoders.FieldDescriptor.Builder durationMsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("durationMs");
    // durationMs takes tag 3, the next after the two fields it shares with the detector error
    // encoder. The shared fields keep the same tags 1 and 2.
    DescriptorBuilder durationMsTag = new DescriptorBuilder();
    durationMsTag.tag(3);
    durationMsDescriptor = durationMsBuilder.withProperty(durationMsTag.build()).build();
  }

  private DetectorRunEncoder() {}

  @Override
  public final void encode(Object event, Object encoderContext) throws IOException {
    // Any argument that is not a DetectorRunEvent fails this cast with a ClassCastException.
    DetectorRunEvent model = (DetectorRunEvent) event;
    com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
