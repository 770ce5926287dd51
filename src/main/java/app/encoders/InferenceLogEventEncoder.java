/*
 * Singleton Firebase ObjectEncoder for InferenceLogEvent, exposed as INSTANCE. On class load the
 * static block describes two fields in tag order: language with protobuf tag 1 and
 * inferenceCommonLogEvent with tag 2. Each tag comes from a fresh ProtoTagBuilder.
 */
package app.encoders;

import java.io.IOException;

final class InferenceLogEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    // Builds the descriptor of each encoded field with its tag number.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder language = com.google.firebase.encoders.FieldDescriptor.builder("language");
        ProtoTagBuilder languageTag = new ProtoTagBuilder();
        languageTag.setTag(1);
        language.withProperty(languageTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder inferenceCommonLogEvent = com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoTagBuilder inferenceCommonLogEventTag = new ProtoTagBuilder();
        inferenceCommonLogEventTag.setTag(2);
        inferenceCommonLogEvent.withProperty(inferenceCommonLogEventTag.build()).build();
    }

    /**
     * Private constructor, so callers use INSTANCE instead of creating encoders.
     */
    private InferenceLogEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException for non-null arguments of other types.
        InferenceLogEvent event = (InferenceLogEvent) obj;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj2;
        throw null;
    }
}
