/*
 * Singleton Firebase ObjectEncoder for TextDetectionEvent, exposed as INSTANCE. The static block
 * runs once at class load and describes errorCode with protobuf tag 1 and textDetectionOptions
 * with tag 2.
 */
package app.encoders;

import java.io.IOException;

final class TextDetectionEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final TextDetectionEventEncoder INSTANCE = new TextDetectionEventEncoder();

    // Builds the descriptor of each encoded field with its tag number.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder errorCode = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(1);
        errorCode.withProperty(errorCodeTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder textDetectionOptions = com.google.firebase.encoders.FieldDescriptor.builder("textDetectionOptions");
        ProtoTagBuilder textDetectionOptionsTag = new ProtoTagBuilder();
        textDetectionOptionsTag.setTag(2);
        textDetectionOptions.withProperty(textDetectionOptionsTag.build()).build();
    }

    /**
     * Private, so callers share INSTANCE instead of constructing encoders.
     */
    private TextDetectionEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-null argument of another type makes this cast throw ClassCastException.
        TextDetectionEvent event = (TextDetectionEvent) obj;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj2;
        throw null;
    }
}
