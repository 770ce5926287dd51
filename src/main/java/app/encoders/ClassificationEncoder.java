/*
 * Encodes ClassificationEntry values through the ValueEncoder interface and keeps one shared
 * instance. The static initializer runs once when the class is initialized. It builds descriptors
 * for classificationName with tag 1 and count with tag 2.
 */
package app.encoders;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

final class ClassificationEncoder implements ValueEncoder {
    /**
     * This is the only instance, because the constructor is private; callers reuse it.
     */
    static final ClassificationEncoder INSTANCE = new ClassificationEncoder();

    static {
        FieldDescriptor.Builder classificationNameField = FieldDescriptor.builder("classificationName");
        ProtoTagBuilder classificationNameTag = new ProtoTagBuilder();
        classificationNameTag.tag(1);
        classificationNameField.withProperty(classificationNameTag.build()).build();
        FieldDescriptor.Builder countField = FieldDescriptor.builder("count");
        ProtoTagBuilder countTag = new ProtoTagBuilder();
        countTag.tag(2);
        countField.withProperty(countTag.build()).build();
    }

    private ClassificationEncoder() {
    }

    @Override // ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // The value must be a ClassificationEntry and the output an EncoderContext, or these casts
        // throw ClassCastException.
        ClassificationEntry entry = (ClassificationEntry) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
