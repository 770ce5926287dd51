/*
 * Shared ValueEncoder for ErrorDetails values, reached through INSTANCE; class loading builds a
 * descriptor for the errorCode field tagged 1.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class ErrorDetailsEncoder implements com.google.firebase.encoders.ValueEncoder {
    static final ErrorDetailsEncoder INSTANCE = new ErrorDetailsEncoder();

    // Field descriptor with its tag; the built descriptor is not kept.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder errorCode = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
        builder.tag(1);
        errorCode.withProperty(builder.build()).build();
    }

    /**
     * Private, so INSTANCE is the only instance ever created.
     */
    private ErrorDetailsEncoder() {
    }

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        // Passing anything but ErrorDetails and an EncoderContext fails here with
        // ClassCastException.
        ErrorDetails errorDetails = (ErrorDetails) o;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj;

        // Always throws a NullPointerException.
        throw null;
    }
}
