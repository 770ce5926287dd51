package app.telemetry;

import java.io.IOException;

/** Encoder for {@link ThreadInfo}. */
final class InferenceEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Built before the static block, so the constructor must not touch the descriptors, which are
     * null until the block finishes.
     */
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    static {
        // inferenceCommonLogEvent is tag 1, options is 2 and imageInfo is 3. Renumbering changes
        // how encoded fields are identified.
        com.google.firebase.encoders.FieldDescriptor.Builder inferenceCommonLogEventBuilder =
                com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        CanonicalLanguageHelper inferenceCommonLogEventTag = new CanonicalLanguageHelper();
        inferenceCommonLogEventTag.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR =
                inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder optionsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("options");
        CanonicalLanguageHelper optionsTag = new CanonicalLanguageHelper();
        optionsTag.setTag(2);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder imageInfoBuilder = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo");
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
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
