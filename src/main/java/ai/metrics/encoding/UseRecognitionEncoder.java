/*
 * Shared ValueEncoder for RecognitionOptions values, reached through INSTANCE; class loading
 * builds a descriptor for the useRecognition field with tag 1.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class UseRecognitionEncoder implements com.google.firebase.encoders.ValueEncoder {
    static final UseRecognitionEncoder INSTANCE = new UseRecognitionEncoder();

    // Field descriptor with its tag; the built descriptor is not kept.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder useRecognition = com.google.firebase.encoders.FieldDescriptor.builder("useRecognition");
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
        builder.tag(1);
        // withProperty attaches the tag 1 property to the useRecognition descriptor.
        useRecognition.withProperty(builder.build()).build();
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private UseRecognitionEncoder() {
    }

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        // Arguments of the wrong type fail on these casts with ClassCastException.
        RecognitionOptions checks = (RecognitionOptions) o;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj;

        // Always throws a NullPointerException.
        throw null;
    }
}
