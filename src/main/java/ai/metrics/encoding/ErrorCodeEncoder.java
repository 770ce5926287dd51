/*
 * Singleton value encoder for ErrorCodeEvent, reached only through INSTANCE.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class ErrorCodeEncoder implements com.google.firebase.encoders.ValueEncoder {
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        com.google.firebase.encoders.FieldDescriptor.Builder builder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder builder2 = new FieldDescriptorBuilder();
        builder2.setTag(1);
        builder.withProperty(builder2.build()).build();
    }

    private ErrorCodeEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not an ErrorCodeEvent fails here with ClassCastException.
        ErrorCodeEvent event = (ErrorCodeEvent) value;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
