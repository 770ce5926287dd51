/*
 * Describes an OptionsErrorEvent to a Firebase object encoder as "options" with tag 1 and
 * "errorCode" with tag 2. The private constructor leaves INSTANCE as the single shared object.
 * Both descriptors are created once in the static initializer. The encode method casts its Object
 * arguments to the event and context types.
 */
package app.telemetry;

import java.io.IOException;

/** Encoder interface implementation for {@link OptionsErrorEvent}. */
final class OptionsErrorEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

  private static final com.google.firebase.encoders.FieldDescriptor optionsDescriptor;

  private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor;

  static {
    com.google.firebase.encoders.FieldDescriptor.Builder optionsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("options");
    // The first field is named just "options", where the detector encoders use "detectorOptions",
    // and it holds tag 1.
    DescriptorBuilder optionsTag = new DescriptorBuilder();
    optionsTag.tag(1);
    optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
    com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    // errorCode is tag 2 here, as in the other two-field encoders that put it second.
    errorCodeTag.tag(2);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  private OptionsErrorEncoder() {}

  @Override
  public final void encode(Object event, Object encoderContext) throws IOException {
    // Arguments of any other type fail this cast with a ClassCastException.
    OptionsErrorEvent model = (OptionsErrorEvent) event;
    com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
