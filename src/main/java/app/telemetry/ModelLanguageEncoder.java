/*
 * Provides one shared ObjectEncoder for ModelLanguageRecord values, exposed as INSTANCE behind a
 * private constructor. Its static block builds a single modelLanguage descriptor that carries tag
 * 1 as a DescriptorBuilder property and is shared by all encode calls.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelLanguageEncoder implements ObjectEncoder {
    static final ModelLanguageEncoder INSTANCE;
    private static final FieldDescriptor modelLanguageDescriptor;

    static {
        ModelLanguageEncoder modelLanguageEncoder = new ModelLanguageEncoder();
        INSTANCE = modelLanguageEncoder;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("modelLanguage");
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.setTag(1);
        modelLanguageDescriptor = builder.withProperty(descriptorBuilder.build()).build();
    }

    private ModelLanguageEncoder() {
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        // Both parameters are typed Object, so a non-null argument of another type fails here with
        // ClassCastException.
        ModelLanguageRecord modelLanguageRecord = (ModelLanguageRecord) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
