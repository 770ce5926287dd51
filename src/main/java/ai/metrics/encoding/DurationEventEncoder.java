package ai.metrics.encoding;

import java.io.IOException;

final class DurationEventEncoder implements objectencoding.ValueEncoder {
    static final DurationEventEncoder INSTANCE = new DurationEventEncoder();

    static {
        // errorCode uses tag 1 here, the same as in ErrorCodeEncoder, and durationMs uses tag 2.
        objectencoding.FieldInfo.Builder builder = objectencoding.FieldInfo.builder("errorCode");
        FieldDescriptorBuilder builder2 = new FieldDescriptorBuilder();
        builder2.setTag(1);
        builder.withProperty(builder2.build()).build();
        objectencoding.FieldInfo.Builder durationBuilder = objectencoding.FieldInfo.builder("durationMs");
        FieldDescriptorBuilder durationBuilder2 = new FieldDescriptorBuilder();
        durationBuilder2.setTag(2);
        durationBuilder.withProperty(durationBuilder2.build()).build();
    }

    private DurationEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Other value or context types throw ClassCastException.
        DurationEvent event = (DurationEvent) value;
        objectencoding.EncoderContext encoderContext = (objectencoding.EncoderContext) context;
        throw null;
    }
}
