/*
 * Describes an ErrorDurationEvent to a Firebase object encoder as "errorCode" with tag 1 and
 * "durationMs" with tag 2. Only INSTANCE exists, since construction is private. Both descriptors
 * are created in the static initializer, once per class load. The encode method casts its Object
 * arguments to the event and context types.
 */
package app.telemetry;

import java.io.IOException;

/** Encoder interface implementation for {@link ErrorDurationEvent}. */
final class ErrorDurationEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();

  private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor;

  private static final com.google.firebase.encoders.FieldDescriptor durationMsDescriptor;

  static {
    com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
    // Here errorCode is tag 1, while the detector encoders give it tag 2. A tag is meaningful only
    // within its own encoder.
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.tag(1);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    com.google.firebase.encoders.FieldDescriptor.Builder durationMsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("durationMs");
    DescriptorBuilder durationMsTag = new DescriptorBuilder();
    // durationMs follows as tag 2, keeping the tags consecutive in declaration order.
    durationMsTag.tag(2);
    durationMsDescriptor = durationMsBuilder.withProperty(durationMsTag.build()).build();
  }

  private ErrorDurationEncoder() {}

  @Override
  public final void encode(Object event, Object encoderContext) throws IOException {
    // Arguments of another type fail here with a ClassCastException.
    ErrorDurationEvent model = (ErrorDurationEvent) event;
    com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
