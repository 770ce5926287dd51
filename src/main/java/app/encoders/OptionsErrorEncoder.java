/*
 * Encodes OptionsError values through ValueEncoder with one shared instance. The static
 * initializer describes options with tag 1 and errorCode with tag 2.
 */
package app.encoders;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

final class OptionsErrorEncoder implements ValueEncoder {
    /**
     * This is the sole instance; the private constructor stops any other from being made.
     */
    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    static {
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        ProtoTagBuilder optionsTag = new ProtoTagBuilder();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        // errorCode follows options and takes tag 2, matching its position in EventTypeEncoder.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    private OptionsErrorEncoder() {
    }

    @Override // ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // The casts need an OptionsError value and an EncoderContext output, or ClassCastException
        // is thrown.
        OptionsError optionsError = (OptionsError) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
