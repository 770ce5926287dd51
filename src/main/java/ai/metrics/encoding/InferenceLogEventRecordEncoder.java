/*
 * Shared ValueEncoder for InferenceLogEventRecord values, reached through INSTANCE. Class loading
 * builds descriptors for three fields, inferenceCommonLogEvent, options and imageInfo, tagged 1, 2
 * and 3.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class InferenceLogEventRecordEncoder implements com.google.firebase.encoders.ValueEncoder {
    static final InferenceLogEventRecordEncoder INSTANCE = new InferenceLogEventRecordEncoder();

    // Field descriptors with their tags; the built descriptors are not kept.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder inferenceCommonLogEvent = com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        // Tag 1 goes to inferenceCommonLogEvent; options and imageInfo below get 2 and 3, with one
        // builder each.
        FieldDescriptorBuilder inferenceCommonLogEventBuilder = new FieldDescriptorBuilder();
        inferenceCommonLogEventBuilder.tag(1);
        // withProperty attaches the built tag property to the descriptor before it is built.
        inferenceCommonLogEvent.withProperty(inferenceCommonLogEventBuilder.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder options = com.google.firebase.encoders.FieldDescriptor.builder("options");
        FieldDescriptorBuilder optionsBuilder = new FieldDescriptorBuilder();
        optionsBuilder.tag(2);
        options.withProperty(optionsBuilder.build()).build();

        com.google.firebase.encoders.FieldDescriptor.Builder imageInfo = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo");
        FieldDescriptorBuilder imageInfoBuilder = new FieldDescriptorBuilder();
        imageInfoBuilder.tag(3);
        imageInfo.withProperty(imageInfoBuilder.build()).build();
    }

    /**
     * Private so only INSTANCE exists.
     */
    private InferenceLogEventRecordEncoder() {
    }

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        // Casting first means a wrong value type or a writer that isn't an EncoderContext fails
        // with ClassCastException.
        InferenceLogEventRecord inferenceLogEventRecord = (InferenceLogEventRecord) o;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj;

        // Always throws a NullPointerException.
        throw null;
    }
}
