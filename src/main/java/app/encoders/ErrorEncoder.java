/*
 * Encodes ErrorInfo values through ValueEncoder with one shared instance. The static initializer
 * describes one field, errorCode, with tag 1, the same name and tag that ErrorCodeEncoder uses.
 */
package app.encoders;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

final class ErrorEncoder implements ValueEncoder {
    /**
     * This is the sole instance; the private constructor stops other code from creating more.
     */
    static final ErrorEncoder INSTANCE = new ErrorEncoder();

    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    private ErrorEncoder() {
    }

    @Override // ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // The casts need an ErrorInfo value and an EncoderContext output; other types raise
        // ClassCastException.
        ErrorInfo error = (ErrorInfo) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
