/*
 * Shared ValueEncoder for Marker values, reached through INSTANCE; class loading builds a
 * descriptor for the errorCode field with tag 1.
 */
package ai.metrics.encoding;

import java.io.IOException;

final class ErrorCodeEncoder2 implements com.google.firebase.encoders.ValueEncoder {
    static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    // Field descriptor with its tag; the built descriptor is not kept.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder errorCode = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder builder = new FieldDescriptorBuilder();
        builder.tag(1);
        errorCode.withProperty(builder.build()).build();
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private ErrorCodeEncoder2() {
    }

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        // Arguments of other types fail here with ClassCastException before the throw below.
        Marker marker = (Marker) o;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj;

        // Always throws a NullPointerException.
        throw null;
    }
}
