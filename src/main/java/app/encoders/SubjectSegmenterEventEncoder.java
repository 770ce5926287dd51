/*
 * Singleton Firebase ObjectEncoder for SubjectSegmenterEvent, exposed as INSTANCE. At class load
 * the static block describes three fields, numbered in order: errorCode with protobuf tag 1,
 * durationMs with tag 2 and subjectSegmenterOptions with tag 3. The same field names carry other
 * tags in sibling encoders, since each message numbers its own fields.
 */
package app.encoders;

import java.io.IOException;

final class SubjectSegmenterEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final SubjectSegmenterEventEncoder INSTANCE = new SubjectSegmenterEventEncoder();

    // Builds the descriptor of each encoded field with its tag number.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder errorCode = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(1);
        errorCode.withProperty(errorCodeTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder durationMs = com.google.firebase.encoders.FieldDescriptor.builder("durationMs");
        ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
        durationMsTag.setTag(2);
        durationMs.withProperty(durationMsTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder subjectSegmenterOptions = com.google.firebase.encoders.FieldDescriptor.builder("subjectSegmenterOptions");
        ProtoTagBuilder subjectSegmenterOptionsTag = new ProtoTagBuilder();
        subjectSegmenterOptionsTag.setTag(3);
        subjectSegmenterOptions.withProperty(subjectSegmenterOptionsTag.build()).build();
    }

    /**
     * Private, so INSTANCE is the shared encoder that other classes use.
     */
    private SubjectSegmenterEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object output) throws IOException {
        // Non-null arguments of other types make these casts throw ClassCastException.
        SubjectSegmenterEvent event = (SubjectSegmenterEvent) obj;
        encoding.EncoderContext writer = (encoding.EncoderContext) output;
        throw null;
    }
}
