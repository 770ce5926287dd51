package app.telemetry;

import java.io.IOException;

/**
 * Encoder interface implementation for {@link app.telemetry.InferenceLogEvent}.
 */
final class InferenceImageInfoEncoder implements encoding.ObjectEncoder {
    /**
     * Shared singleton. The private constructor stops callers from creating more instances.
     */
    static final InferenceImageInfoEncoder INSTANCE = new InferenceImageInfoEncoder();

    private static final encoding.FieldDescriptor inferenceCommonLogEventDescriptor;

    private static final encoding.FieldDescriptor imageInfoDescriptor;

    static {
        // "inferenceCommonLogEvent" gets tag 1 and "imageInfo" gets tag 2. Both descriptors are
        // built once, when the class loads, and are final afterwards.
        encoding.FieldDescriptor.Builder inferenceCommonLogEventBuilder =
            encoding.FieldDescriptor.builder("inferenceCommonLogEvent");
        DescriptorBuilder inferenceCommonLogEventTag = new DescriptorBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor =
            inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        encoding.FieldDescriptor.Builder imageInfoBuilder = encoding.FieldDescriptor.builder("imageInfo");
        DescriptorBuilder imageInfoTag = new DescriptorBuilder();
        imageInfoTag.tag(2);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    private InferenceImageInfoEncoder() {}

    @Override
    public final void encode(Object event, Object encoderContext) throws IOException {
        // Throws ClassCastException if the event is not an app.telemetry.InferenceLogEvent or the
        // context is not an ObjectEncoderContext.
        app.telemetry.InferenceLogEvent model = (app.telemetry.InferenceLogEvent) event;
        encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) encoderContext;
        // Always fails with a NullPointerException.
        throw null;
    }
}
