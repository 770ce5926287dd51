/*
 * Shared ValueEncoder for InferenceLogEvent3 values, reached through INSTANCE. Class loading
 * builds field descriptors for inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3
 * in that order.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class InferenceLogEventEncoder2 implements com.google.firebase.encoders.ValueEncoder {
    static final InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();

    // Field descriptors with their tags; the built descriptors are not kept.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder inferenceCommonLogEvent = com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        // A fresh FieldDescriptorBuilder per field keeps each tag on its own builder.
        FieldDescriptorBuilder inferenceCommonLogEventBuilder = new FieldDescriptorBuilder();
        inferenceCommonLogEventBuilder.tag(1);
        // withProperty attaches the property built from the tag to this field's descriptor.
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
     * Private so INSTANCE stays the only instance.
     */
    private InferenceLogEventEncoder2() {
    }

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        // A value that isn't an InferenceLogEvent3 fails here with ClassCastException.
        InferenceLogEvent3 event = (InferenceLogEvent3) o;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj;

        // Always throws a NullPointerException.
        throw null;
    }
}
