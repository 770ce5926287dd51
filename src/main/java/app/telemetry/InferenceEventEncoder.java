package app.telemetry;

import java.io.IOException;

/** Encoder for {@link ThreadInfo}. */
final class InferenceEventEncoder implements encoders.ObjectEncoder {
    /**
     * Built before the static block, so the constructor must not touch the descriptors, which are
     * null until the block finishes.
     */
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    private static final encoders.FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final encoders.FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final encoders.FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    static {
        // inferenceCommonLogEvent is tag 1, options is 2 and imageInfo is 3. Renumbering changes
        // how encoded fields are identified.
        encoders.FieldDescriptor.Builder inferenceCommonLogEventBuilder =
                encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        CanonicalLanguageHelper inferenceCommonLogEventTag = new CanonicalLanguageHelper();
        inferenceCommonLogEventTag.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR =
                inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        encoders.FieldDescriptor.Builder optionsBuilder = encoders.FieldDescriptor.builder("options");
        CanonicalLanguageHelper optionsTag = new CanonicalLanguageHelper();
        optionsTag.setTag(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
        encoders.FieldDescriptor.Builder imageInfoBuilder = encoders.FieldDescriptor.builder("imageInfo");
        CanonicalLanguageHelper imageInfoTag = new CanonicalLanguageHelper();
        imageInfoTag.setTag(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private InferenceEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Objects that are not ThreadInfo throw ClassCastException here.
        ThreadInfo threadInfo = (ThreadInfo) obj;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
