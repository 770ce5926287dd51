/*
 * Firebase ObjectEncoder for ModelInfo values, shared through the INSTANCE singleton. A static
 * initializer builds three FieldDescriptors, named modelType, isSuccessful and modelName. Each
 * carries a property from its own OptionBuilder, with flags set to 1, 2 and 3 in that order.
 */
package app.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelInfoEncoder implements ObjectEncoder {

    static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    private static final FieldDescriptor modelTypeDescriptor;
    private static final FieldDescriptor successfulDescriptor;
    private static final FieldDescriptor modelNameDescriptor;

    static {
        // Every descriptor follows the same steps: a builder from the field name, a fresh
        // OptionBuilder with its own flags value, and then withProperty and build. A new field
        // should follow this pattern and take a flags value that no other field uses.
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        OptionBuilder modelTypeOption = new OptionBuilder();
        modelTypeOption.setFlags(1);
        modelTypeDescriptor = modelTypeBuilder.withProperty(modelTypeOption.build()).build();
        FieldDescriptor.Builder successfulBuilder = FieldDescriptor.builder("isSuccessful");
        OptionBuilder successfulOption = new OptionBuilder();
        successfulOption.setFlags(2);
        successfulDescriptor = successfulBuilder.withProperty(successfulOption.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        OptionBuilder modelNameOption = new OptionBuilder();
        modelNameOption.setFlags(3);
        modelNameDescriptor = modelNameBuilder.withProperty(modelNameOption.build()).build();
    }

    private ModelInfoEncoder() {
    }

    @Override
    public final void encode(Object input, Object output) throws IOException {
        // The input must be a ModelInfo and the output an ObjectEncoderContext, or these casts
        // throw ClassCastException.
        ModelInfo modelInfo = (ModelInfo) input;
        ObjectEncoderContext encoder = (ObjectEncoderContext) output;
        throw null;
    }
}
