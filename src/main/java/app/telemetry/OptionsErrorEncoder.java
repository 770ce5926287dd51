package app.telemetry;

import java.io.IOException;

/** Encoder interface implementation for {@link OptionsErrorEvent}. */
final class OptionsErrorEncoder implements encoding.ObjectEncoder {
  /**
   * Shared singleton. The private constructor stops callers from creating more instances.
   */
  static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

  private static final encoding.FieldDescriptor optionsDescriptor;

  private static final encoding.FieldDescriptor errorCodeDescriptor;

  static {
    // "options" gets tag 1 and "errorCode" gets tag 2. Each descriptor is built once, when the
    // class loads.
    encoding.FieldDescriptor.Builder optionsBuilder = encoding.FieldDescriptor.builder("options");
    DescriptorBuilder optionsTag = new DescriptorBuilder();
    optionsTag.tag(1);
    optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
    encoding.FieldDescriptor.Builder errorCodeBuilder = encoding.FieldDescriptor.builder("errorCode");
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.tag(2);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  private OptionsErrorEncoder() {}

  @Override
  public final void encode(Object event, Object encoderContext) throws IOException {
    // Throws ClassCastException if the event is not an OptionsErrorEvent or the context is not an
    // ObjectEncoderContext.
    OptionsErrorEvent model = (OptionsErrorEvent) event;
    encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) encoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
