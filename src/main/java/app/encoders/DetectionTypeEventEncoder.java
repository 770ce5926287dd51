package app.encoders;

import java.io.IOException;

/**
 * Encodes a DetectionTypeEvent. Its only field is detectionType, with tag 1.
 */
final class DetectionTypeEventEncoder implements encoding.EventEncoder {
    static final DetectionTypeEventEncoder INSTANCE = new DetectionTypeEventEncoder();

    // Builds the descriptor of each encoded field with its tag number.
    static {
        encoding.EncodedField.Builder detectionType = encoding.EncodedField.named("detectionType");
        ProtoTagBuilder detectionTypeTag = new ProtoTagBuilder();
        detectionTypeTag.setTag(1);
        detectionType.withTag(detectionTypeTag.build()).build();
    }

    private DetectionTypeEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Unchecked casts. Arguments of any other type throw ClassCastException.
        DetectionTypeEvent event = (DetectionTypeEvent) obj;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj2;
        throw null;
    }
}
