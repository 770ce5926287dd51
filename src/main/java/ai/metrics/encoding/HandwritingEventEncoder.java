/*
 * Singleton value encoder for HandwritingEvent; the private constructor leaves INSTANCE as the
 * only object.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class HandwritingEventEncoder implements com.google.firebase.encoders.ValueEncoder {
    static final HandwritingEventEncoder INSTANCE = new HandwritingEventEncoder();

    static {
        com.google.firebase.encoders.FieldDescriptor.Builder builder = com.google.firebase.encoders.FieldDescriptor.builder("handwritingRecognitionStrategy");
        FieldDescriptorBuilder builder2 = new FieldDescriptorBuilder();
        builder2.setTag(1);
        builder.withProperty(builder2.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder schedulingBuilder = com.google.firebase.encoders.FieldDescriptor.builder("recognitionSchedulingStrategy");
        FieldDescriptorBuilder schedulingBuilder2 = new FieldDescriptorBuilder();
        schedulingBuilder2.setTag(2);
        schedulingBuilder.withProperty(schedulingBuilder2.build()).build();
    }

    private HandwritingEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if the encoder is given another event type or
        // context.
        HandwritingEvent event = (HandwritingEvent) value;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
