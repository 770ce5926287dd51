/*
 * Describes an InferenceLogEvent to a Firebase object encoder as two fields:
 * "inferenceCommonLogEvent" with tag 1 and "imageInfo" with tag 2. The class name refers to image
 * info, but the type it casts to is InferenceLogEvent. INSTANCE is the only object, because the
 * constructor is private. The static initializer builds both descriptors once at class
 * initialization, and encode casts the untyped event and context to their concrete types.
 */
package app.telemetry;

import java.io.IOException;

/**
 * Encoder interface implementation for {@link app.telemetry.InferenceLogEvent}.
 */
final class InferenceImageInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final InferenceImageInfoEncoder INSTANCE = new InferenceImageInfoEncoder();

    private static final com.google.firebase.encoders.FieldDescriptor inferenceCommonLogEventDescriptor;

    private static final com.google.firebase.encoders.FieldDescriptor imageInfoDescriptor;

    static {
        com.google.firebase.encoders.FieldDescriptor.Builder inferenceCommonLogEventBuilder =
            com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        // The tag is set on a fresh builder and then attached to the field name as a property
        // through withProperty.
        DescriptorBuilder inferenceCommonLogEventTag = new DescriptorBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor =
            inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder imageInfoBuilder = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo");
        DescriptorBuilder imageInfoTag = new DescriptorBuilder();
        // imageInfo takes tag 2, following inferenceCommonLogEvent in declaration order.
        imageInfoTag.tag(2);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    private InferenceImageInfoEncoder() {}

    @Override
    public final void encode(Object event, Object encoderContext) throws IOException {
        // The event must be an InferenceLogEvent, or this cast throws ClassCastException.
        app.telemetry.InferenceLogEvent model = (app.telemetry.InferenceLogEvent) event;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
        // Always fails with a NullPointerException.
        throw null;
    }
}
