/*
 * Singleton Firebase ObjectEncoder for ErrorCodeEvent, exposed as INSTANCE. Loading the class runs
 * the static block, which builds one FieldDescriptor, errorCode, with protobuf tag 1.
 */
package app.encoders;

import java.io.IOException;

final class ErrorCodeEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorCodeEventEncoder INSTANCE = new ErrorCodeEventEncoder();

    // Builds the descriptor of each encoded field with its tag number.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder errorCode = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(1);
        errorCode.withProperty(errorCodeTag.build()).build();
    }

    private ErrorCodeEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-null object of another type makes this cast throw ClassCastException.
        ErrorCodeEvent event = (ErrorCodeEvent) obj;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj2;
        throw null;
    }
}
