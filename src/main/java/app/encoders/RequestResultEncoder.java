/*
 * Encodes RequestResult values through ValueEncoder with one shared instance. The static
 * initializer runs once at class initialization. It describes request with tag 1, result with tag
 * 2 and durationMs with tag 3.
 */
package app.encoders;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

final class RequestResultEncoder implements ValueEncoder {
    /**
     * This is the sole instance; the private constructor means callers always share it.
     */
    static final RequestResultEncoder INSTANCE = new RequestResultEncoder();

    static {
        FieldDescriptor.Builder requestField = FieldDescriptor.builder("request");
        ProtoTagBuilder requestTag = new ProtoTagBuilder();
        requestTag.tag(1);
        requestField.withProperty(requestTag.build()).build();
        FieldDescriptor.Builder resultField = FieldDescriptor.builder("result");
        ProtoTagBuilder resultTag = new ProtoTagBuilder();
        resultTag.tag(2);
        resultField.withProperty(resultTag.build()).build();
        // durationMs is tag 3 here, after request and result, but tag 2 in ErrorDurationEncoder;
        // each encoder numbers its fields separately.
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
        durationMsTag.tag(3);
        durationMsField.withProperty(durationMsTag.build()).build();
    }

    private RequestResultEncoder() {
    }

    @Override // ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // The casts throw ClassCastException unless the value is a RequestResult and the output an
        // EncoderContext.
        RequestResult requestResult = (RequestResult) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
