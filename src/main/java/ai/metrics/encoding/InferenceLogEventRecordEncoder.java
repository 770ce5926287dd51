package ai.metrics.encoding;

import java.io.IOException;

/**
 * Encoder for InferenceLogEventRecord values. The private constructor makes INSTANCE the only
 * instance.
 */
final class InferenceLogEventRecordEncoder implements encoders.ValueEncoder {
    static final InferenceLogEventRecordEncoder INSTANCE = new InferenceLogEventRecordEncoder();

    // Field descriptors with their tags; the built descriptors are not kept.
    static {
        // Tags 1, 2 and 3 go to inferenceCommonLogEvent, options and imageInfo, in that order.
        encoders.FieldSpec.Builder inferenceCommonLogEvent = encoders.FieldSpec.builder("inferenceCommonLogEvent");
        FieldDescriptorBuilder inferenceCommonLogEventBuilder = new FieldDescriptorBuilder();
        inferenceCommonLogEventBuilder.tag(1);
        inferenceCommonLogEvent.withProperty(inferenceCommonLogEventBuilder.build()).build();

        encoders.FieldSpec.Builder options = encoders.FieldSpec.builder("options");
        FieldDescriptorBuilder optionsBuilder = new FieldDescriptorBuilder();
        optionsBuilder.tag(2);
        options.withProperty(optionsBuilder.build()).build();

        encoders.FieldSpec.Builder imageInfo = encoders.FieldSpec.builder("imageInfo");
        FieldDescriptorBuilder imageInfoBuilder = new FieldDescriptorBuilder();
        imageInfoBuilder.tag(3);
        imageInfo.withProperty(imageInfoBuilder.build()).build();
    }

    private InferenceLogEventRecordEncoder() {
    }

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        // Arguments of other types fail here with ClassCastException, before the
        // NullPointerException below.
        InferenceLogEventRecord inferenceLogEventRecord = (InferenceLogEventRecord) o;
        encoders.EncoderContext writer = (encoders.EncoderContext) obj;

        // Always throws a NullPointerException.
        throw null;
    }
}
