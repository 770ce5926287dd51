/*
 * Singleton value encoder for DurationEvent, reached through INSTANCE because the constructor is
 * private.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class DurationEventEncoder implements com.google.firebase.encoders.ValueEncoder {
    static final DurationEventEncoder INSTANCE = new DurationEventEncoder();

    static {
        com.google.firebase.encoders.FieldDescriptor.Builder builder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder builder2 = new FieldDescriptorBuilder();
        builder2.setTag(1);
        builder.withProperty(builder2.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder durationBuilder = com.google.firebase.encoders.FieldDescriptor.builder("durationMs");
        FieldDescriptorBuilder durationBuilder2 = new FieldDescriptorBuilder();
        durationBuilder2.setTag(2);
        durationBuilder.withProperty(durationBuilder2.build()).build();
    }

    private DurationEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // These casts throw ClassCastException when given anything other than a DurationEvent and
        // an EncoderContext.
        DurationEvent event = (DurationEvent) value;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
