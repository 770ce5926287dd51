/*
 * Singleton Firebase ObjectEncoder for DetectionTypeEvent, shared through INSTANCE. When the class
 * loads, its static block builds a FieldDescriptor named detectionType that carries protobuf tag 1
 * from a ProtoTagBuilder.
 */
package app.encoders;

import java.io.IOException;

final class DetectionTypeEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final DetectionTypeEventEncoder INSTANCE = new DetectionTypeEventEncoder();

    // Builds the descriptor of each encoded field with its tag number.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder detectionType = com.google.firebase.encoders.FieldDescriptor.builder("detectionType");
        ProtoTagBuilder detectionTypeTag = new ProtoTagBuilder();
        detectionTypeTag.setTag(1);
        detectionType.withProperty(detectionTypeTag.build()).build();
    }

    /**
     * Private, so other code reaches the encoder through the static INSTANCE field.
     */
    private DetectionTypeEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectionTypeEvent event = (DetectionTypeEvent) obj;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj2;
        throw null;
    }
}
