package app.telemetry;

import java.io.IOException;

/** Encoder interface implementation for {@link ErrorDurationEvent}. */
final class ErrorDurationEncoder implements encoding.ObjectEncoder {
  /**
   * Shared singleton. The private constructor stops callers from creating more instances.
   */
  static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();

  private static final encoding.FieldDescriptor errorCodeDescriptor;

  private static final encoding.FieldDescriptor durationMsDescriptor;

  static {
    // "errorCode" gets tag 1 and "durationMs" gets tag 2. Both descriptors are built once, when
    // the class loads.
    encoding.FieldDescriptor.Builder errorCodeBuilder = encoding.FieldDescriptor.builder("errorCode");
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.tag(1);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    encoding.FieldDescriptor.Builder durationMsBuilder = encoding.FieldDescriptor.builder("durationMs");
    DescriptorBuilder durationMsTag = new DescriptorBuilder();
    durationMsTag.tag(2);
    durationMsDescriptor = durationMsBuilder.withProperty(durationMsTag.build()).build();
  }

  private ErrorDurationEncoder() {}

  @Override
  public final void encode(Object event, Object encoderContext) throws IOException {
    // Throws ClassCastException if the event is not an ErrorDurationEvent or the context is not an
    // ObjectEncoderContext.
    ErrorDurationEvent model = (ErrorDurationEvent) event;
    encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) encoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
