/*
 * Singleton ValueEncoder for ModelResult values. It declares FieldDescriptors modelType,
 * isSuccessful and modelName with tags 1, 2 and 3 in declaration order, builds all three once when
 * the class initializes and shares them through INSTANCE.
 */
package app.telemetry;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;

final class ModelResultWriter implements ValueEncoder {
    /**
     * INSTANCE is initialized ahead of the static block in textual order, so the three descriptors
     * are still null while the constructor runs.
     */
    static final ModelResultWriter INSTANCE = new ModelResultWriter();
    private static final FieldDescriptor modelTypeDescriptor;
    private static final FieldDescriptor isSuccessfulDescriptor;
    private static final FieldDescriptor modelNameDescriptor;

    static {
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        DescriptorBuilder modelTypeTag = new DescriptorBuilder();
        modelTypeTag.setTag(1);
        modelTypeDescriptor = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isSuccessfulBuilder = FieldDescriptor.builder("isSuccessful");
        DescriptorBuilder isSuccessfulTag = new DescriptorBuilder();
        isSuccessfulTag.setTag(2);
        isSuccessfulDescriptor = isSuccessfulBuilder.withProperty(isSuccessfulTag.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        DescriptorBuilder modelNameTag = new DescriptorBuilder();
        modelNameTag.setTag(3);
        modelNameDescriptor = modelNameBuilder.withProperty(modelNameTag.build()).build();
    }

    private ModelResultWriter() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a ModelResult and the second an EncoderContext, or the cast
        // throws ClassCastException.
        ModelResult modelResult = (ModelResult) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
