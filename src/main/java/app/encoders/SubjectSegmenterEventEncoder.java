package app.encoders;

import java.io.IOException;

/**
 * Encodes a SubjectSegmenterEvent. The constructor is private, so INSTANCE is the only instance.
 */
final class SubjectSegmenterEventEncoder implements encoding.EventEncoder {
    static final SubjectSegmenterEventEncoder INSTANCE = new SubjectSegmenterEventEncoder();

    // Builds the descriptor of each encoded field with its tag number.
    static {
        encoding.EncodedField.Builder errorCode = encoding.EncodedField.named("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        // Tags run errorCode 1, durationMs 2, subjectSegmenterOptions 3, in declaration order.
        // Each field has its own number.
        errorCodeTag.setTag(1);
        errorCode.withTag(errorCodeTag.build()).build();
        encoding.EncodedField.Builder durationMs = encoding.EncodedField.named("durationMs");
        ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
        durationMsTag.setTag(2);
        durationMs.withTag(durationMsTag.build()).build();
        encoding.EncodedField.Builder subjectSegmenterOptions = encoding.EncodedField.named("subjectSegmenterOptions");
        ProtoTagBuilder subjectSegmenterOptionsTag = new ProtoTagBuilder();
        subjectSegmenterOptionsTag.setTag(3);
        subjectSegmenterOptions.withTag(subjectSegmenterOptionsTag.build()).build();
    }

    private SubjectSegmenterEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object output) throws IOException {
        // Both casts are unchecked. An argument of another type throws ClassCastException.
        SubjectSegmenterEvent event = (SubjectSegmenterEvent) obj;
        encoding.EncoderContext writer = (encoding.EncoderContext) output;
        throw null;
    }
}
