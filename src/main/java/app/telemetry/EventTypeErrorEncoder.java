/*
 * Describes an EventTypeErrorEvent to a Firebase object encoder with the same layout as the
 * event-type error-code encoder: "eventType" with tag 1 and "errorCode" with tag 2. The private
 * constructor leaves INSTANCE as the only object. The static initializer creates both descriptors
 * once.
 */
package app.telemetry;

import java.io.IOException;

/** Encoder interface implementation for {@link EventTypeErrorEvent}. */
final class EventTypeErrorEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final EventTypeErrorEncoder INSTANCE = new EventTypeErrorEncoder();

  private static final com.google.firebase.encoders.FieldDescriptor eventTypeDescriptor;

  private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor;

  static {
    com.google.firebase.encoders.FieldDescriptor.Builder eventTypeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("eventType");
    // The builder's tag is applied before build(), so eventType's property carries 1 and
    // errorCode's carries 2.
    DescriptorBuilder eventTypeTag = new DescriptorBuilder();
    eventTypeTag.tag(1);
    eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
    com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
    DescriptorBuilder errorCodeTag = new DescriptorBuilder();
    errorCodeTag.tag(2);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  private EventTypeErrorEncoder() {}

  @Override
  public final void encode(Object event, Object encoderContext) throws IOException {
    // This cast accepts only EventTypeErrorEvent, even though the field layout matches
    // EventTypeErrorCodeEvent. Any other type throws ClassCastException.
    EventTypeErrorEvent model = (EventTypeErrorEvent) event;
    com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
