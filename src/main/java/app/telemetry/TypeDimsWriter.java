/*
 * Singleton ValueEncoder for TensorSpec values. It describes two fields, type with tag 1 and dims
 * with tag 2, and builds both FieldDescriptors once in the static initializer.
 */
package app.telemetry;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;

final class TypeDimsWriter implements ValueEncoder {
    static final TypeDimsWriter INSTANCE = new TypeDimsWriter();
    private static final FieldDescriptor typeDescriptor;
    private static final FieldDescriptor dimsDescriptor;

    static {
        FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
        DescriptorBuilder typeTag = new DescriptorBuilder();
        typeTag.setTag(1);
        typeDescriptor = typeBuilder.withProperty(typeTag.build()).build();
        FieldDescriptor.Builder dimsBuilder = FieldDescriptor.builder("dims");
        DescriptorBuilder dimsTag = new DescriptorBuilder();
        dimsTag.setTag(2);
        dimsDescriptor = dimsBuilder.withProperty(dimsTag.build()).build();
    }

    private TypeDimsWriter() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A TensorSpec is expected as the value and an EncoderContext as the context; other types
        // fail the cast with ClassCastException.
        TensorSpec tensorSpec = (TensorSpec) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
