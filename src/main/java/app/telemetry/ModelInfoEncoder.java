/*
 * Encodes a ModelInfo through the Firebase encoders ObjectEncoder interface, using one shared
 * instance. The static block builds four field descriptors, name, type, version and featureLevel,
 * tagged 1 to 4 in that order. Each tag is set on its own DescriptorBuilder, and the built
 * property is attached to the matching descriptor. encode casts its two untyped arguments to the
 * model info and the encoder context.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelInfoEncoder implements ObjectEncoder {
    /**
     * Single shared encoder; the private constructor prevents further instances, and the encoder
     * stores nothing between calls.
     */
    static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    private ModelInfoEncoder() {}

    private static final FieldDescriptor nameField;
    private static final FieldDescriptor typeField;
    private static final FieldDescriptor versionField;
    private static final FieldDescriptor featureLevelField;

    static {
        // Each field gets a fresh DescriptorBuilder, so no tag setting carries over from one
        // descriptor to the next.
        DescriptorBuilder nameTag = new DescriptorBuilder();
        nameTag.setTag(1);
        nameField =
                FieldDescriptor.builder("name")
                        .withProperty(nameTag.build())
                        .build();
        DescriptorBuilder typeTag = new DescriptorBuilder();
        typeTag.setTag(2);
        typeField =
                FieldDescriptor.builder("type")
                        .withProperty(typeTag.build())
                        .build();
        DescriptorBuilder versionTag = new DescriptorBuilder();
        versionTag.setTag(3);
        versionField =
                FieldDescriptor.builder("version")
                        .withProperty(versionTag.build())
                        .build();
        DescriptorBuilder featureLevelTag = new DescriptorBuilder();
        // featureLevel takes tag 4, the last in the sequence, so the four fields carry distinct
        // numbers 1 through 4.
        featureLevelTag.setTag(4);
        featureLevelField =
                FieldDescriptor.builder("featureLevel")
                        .withProperty(featureLevelTag.build())
                        .build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Plain Object parameters come from the interface, so an argument of any other type fails
        // here with ClassCastException.
        ModelInfo modelInfo = (ModelInfo) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
