package app.telemetry;

import java.io.IOException;

final class DetectorEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created before the static block runs, so the private constructor must not use the
     * descriptors, which are null then.
     */
    static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final com.google.firebase.encoders.FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;

    static {
        // The tags are inferenceCommonLogEvent 1, imageInfo 2 and detectorOptions 3. imageInfo is
        // 2 here but 3 in InferenceEventEncoder, so tags are set per encoder.
        com.google.firebase.encoders.FieldDescriptor.Builder inferenceCommonLogEventBuilder =
                com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        CanonicalLanguageHelper inferenceCommonLogEventTag = new CanonicalLanguageHelper();
        inferenceCommonLogEventTag.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR =
                inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder imageInfoBuilder = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo");
        CanonicalLanguageHelper imageInfoTag = new CanonicalLanguageHelper();
        imageInfoTag.setTag(2);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder detectorOptionsBuilder = com.google.firebase.encoders.FieldDescriptor.builder("detectorOptions");
        CanonicalLanguageHelper detectorOptionsTag = new CanonicalLanguageHelper();
        detectorOptionsTag.setTag(3);
        DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }

    private DetectorEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-DetectorEvent argument throws ClassCastException.
        DetectorEvent detectorEvent = (DetectorEvent) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw new NullPointerException();
    }
}
