/*
 * Encodes ErrorDuration values through ValueEncoder and keeps one shared instance. When the class
 * is initialized, the static block builds descriptors for errorCode with tag 1 and durationMs with
 * tag 2.
 */
package app.encoders;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

final class ErrorDurationEncoder implements ValueEncoder {
    /**
     * This is the only instance, because the constructor below is private.
     */
    static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();

    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        // durationMs takes tag 2 because errorCode already holds tag 1, so the two fields never
        // share a number.
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
        durationMsTag.tag(2);
        durationMsField.withProperty(durationMsTag.build()).build();
    }

    private ErrorDurationEncoder() {
    }

    @Override // ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // The value must be an ErrorDuration and the output an EncoderContext; any other type
        // fails the cast with ClassCastException.
        ErrorDuration errorDuration = (ErrorDuration) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
