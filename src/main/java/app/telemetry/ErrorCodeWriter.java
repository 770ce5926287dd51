/*
 * Defines one shared ObjectEncoder for ErrorDetails, whose static initializer builds a
 * FieldDescriptor named errorCode with a numbered property attached.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorCodeWriter implements ObjectEncoder<ErrorDetails> {

    private static final FieldDescriptor ERROR_CODE_SPEC;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        DescriptorBuilder errorCodeProperty = new DescriptorBuilder();
        errorCodeProperty.setNumber(1);
        ERROR_CODE_SPEC = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }

    /**
     * INSTANCE is declared after the static block, so ERROR_CODE_SPEC is already built when this
     * instance is created, and the private constructor stops any other code from creating one.
     */
    static final ErrorCodeWriter INSTANCE = new ErrorCodeWriter();

    private ErrorCodeWriter() {
    }

    @Override
    public void encode(ErrorDetails value, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
