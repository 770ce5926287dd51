package app.telemetry;

import java.io.IOException;

/** Encoder interface implementation for {@link ErrorCodeRecord}. */
final class ErrorCodeOnlyEncoder implements encoding.ObjectEncoder {
  /**
   * Shared singleton. The private constructor stops callers from creating more instances.
   */
  static final ErrorCodeOnlyEncoder INSTANCE = new ErrorCodeOnlyEncoder();

  private static final encoding.FieldDescriptor errorCodeDescriptor;

  static {
    // This encoder describes one field, "errorCode", with tag 1.
    encoding.FieldDescriptor.Builder errorCodeBuilder = encoding.FieldDescriptor.builder("errorCode");
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.tag(1);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  private ErrorCodeOnlyEncoder() {}

  @Override
  public final void encode(Object event, Object encoderContext) throws IOException {
    // Throws ClassCastException if the event is not an ErrorCodeRecord.
    ErrorCodeRecord model = (ErrorCodeRecord) event;
    encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) encoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
