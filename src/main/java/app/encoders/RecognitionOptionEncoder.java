/*
 * Encodes RecognitionOption values through ValueEncoder and keeps one shared instance. Its static
 * initializer describes a single field, useRecognition, with tag 1.
 */
package app.encoders;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

final class RecognitionOptionEncoder implements ValueEncoder {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final RecognitionOptionEncoder INSTANCE = new RecognitionOptionEncoder();

    static {
        FieldDescriptor.Builder useRecognitionField = FieldDescriptor.builder("useRecognition");
        ProtoTagBuilder useRecognitionTag = new ProtoTagBuilder();
        useRecognitionTag.tag(1);
        useRecognitionField.withProperty(useRecognitionTag.build()).build();
    }

    private RecognitionOptionEncoder() {
    }

    @Override // ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // The value must be a RecognitionOption and the output an EncoderContext; otherwise the
        // casts throw ClassCastException.
        RecognitionOption option = (RecognitionOption) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
