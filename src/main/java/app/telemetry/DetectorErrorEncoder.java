/*
 * Describes a DetectorErrorEvent to a Firebase object encoder as two fields: "detectorOptions"
 * with tag 1 and "errorCode" with tag 2. The private constructor leaves INSTANCE as the only
 * instance. The static initializer builds the descriptors once, during class initialization, so
 * they exist before outside code can reach INSTANCE.
 */
package app.telemetry;

import java.io.IOException;

/** Encoder interface implementation for {@link DetectorErrorEvent}. */
final class DetectorErrorEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

  private static final com.google.firebase.encoders.FieldDescriptor detectorOptionsDescriptor;

  private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor;

  static {
    com.google.firebase.encoders.FieldDescriptor.Builder detectorOptionsBuilder =
        com.google.firebase.encoders.FieldDescriptor.builder("detectorOptions");
    // The tag number is set on a DescriptorBuilder and attached to the field name as a property,
    // and tags follow declaration order.
    DescriptorBuilder detectorOptionsTag = new DescriptorBuilder();
    detectorOptionsTag.tag(1);
    detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.tag(2);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  private DetectorErrorEncoder() {}

  @Override
  public final void encode(Object event, Object encoderContext) throws IOException {
    // Passing an event of any other type raises a ClassCastException here, before the context is
    // cast.
    DetectorErrorEvent model = (DetectorErrorEvent) event;
    com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
