package app.telemetry;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;

import java.io.IOException;

/**
 * Stateless singleton reached only through INSTANCE.
 */
final class ModelResultWriter implements ValueEncoder {
    static final ModelResultWriter INSTANCE = new ModelResultWriter();
    private static final FieldSpec modelTypeDescriptor;
    private static final FieldSpec isSuccessfulDescriptor;
    private static final FieldSpec modelNameDescriptor;

    static {
        // Tags follow declaration order: modelType 1, isSuccessful 2, modelName 3. No two fields
        // in this writer may share a tag.
        FieldSpec.Builder modelTypeBuilder = FieldSpec.builder("modelType");
        DescriptorBuilder modelTypeTag = new DescriptorBuilder();
        modelTypeTag.setTag(1);
        modelTypeDescriptor = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
        FieldSpec.Builder isSuccessfulBuilder = FieldSpec.builder("isSuccessful");
        DescriptorBuilder isSuccessfulTag = new DescriptorBuilder();
        isSuccessfulTag.setTag(2);
        isSuccessfulDescriptor = isSuccessfulBuilder.withProperty(isSuccessfulTag.build()).build();
        FieldSpec.Builder modelNameBuilder = FieldSpec.builder("modelName");
        DescriptorBuilder modelNameTag = new DescriptorBuilder();
        modelNameTag.setTag(3);
        modelNameDescriptor = modelNameBuilder.withProperty(modelNameTag.build()).build();
    }

    private ModelResultWriter() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException unless given a ModelResult and an EncoderContext.
        ModelResult modelResult = (ModelResult) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
