/*
 * Describes an ErrorCodeRecord to a Firebase object encoder as one field, "errorCode", tagged 1.
 * The private constructor leaves INSTANCE as the single instance. The static initializer prepares
 * the one descriptor when the class initializes.
 */
package app.telemetry;

import java.io.IOException;

/** Encoder interface implementation for {@link ErrorCodeRecord}. */
final class ErrorCodeOnlyEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final ErrorCodeOnlyEncoder INSTANCE = new ErrorCodeOnlyEncoder();

  private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor;

  static {
    com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
    // The tag is set on the builder before build(), so the property attached to "errorCode"
    // carries 1.
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.tag(1);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  private ErrorCodeOnlyEncoder() {}

  @Override
  public final void encode(Object event, Object encoderContext) throws IOException {
    // The event must be an ErrorCodeRecord, or this cast throws ClassCastException.
    ErrorCodeRecord model = (ErrorCodeRecord) event;
    com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
