/*
 * Singleton ValueEncoder for ErrorCodeInfo values. It holds one Firebase FieldDescriptor named
 * errorCode, carrying tag 1, which is built once when the class initializes; callers share
 * INSTANCE.
 */
package app.telemetry;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;

final class ErrorCodeWriter2 implements ValueEncoder {
    /**
     * INSTANCE is created before the static block assigns the descriptor, so the constructor must
     * not read it.
     */
    static final ErrorCodeWriter2 INSTANCE = new ErrorCodeWriter2();
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        DescriptorBuilder errorCodeTag = new DescriptorBuilder();
        errorCodeTag.setTag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private ErrorCodeWriter2() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorCodeInfo errorCodeInfo = (ErrorCodeInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
