/*
 * Singleton ValueEncoder for ErrorOptionsInfo values. It describes two fields, errorCode with tag
 * 1 and options with tag 2, as FieldDescriptors built once in the static initializer and shared
 * through INSTANCE.
 */
package app.telemetry;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;

final class ErrorOptionsWriter implements ValueEncoder {
    static final ErrorOptionsWriter INSTANCE = new ErrorOptionsWriter();
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor optionsDescriptor;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        DescriptorBuilder errorCodeTag = new DescriptorBuilder();
        // Each field name gets its own DescriptorBuilder, so the tag set here does not carry over
        // into the options descriptor.
        errorCodeTag.setTag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        DescriptorBuilder optionsTag = new DescriptorBuilder();
        optionsTag.setTag(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
    }

    private ErrorOptionsWriter() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts require these exact argument types; anything else fails with
        // ClassCastException.
        ErrorOptionsInfo errorOptionsInfo = (ErrorOptionsInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
