/*
 * Provides one shared ObjectEncoder for RectMessage values, reached through INSTANCE because the
 * constructor is private. The static block builds two descriptors, sourceLanguage tagged 1 and
 * targetLanguage tagged 2, with each tag wrapped as a DescriptorBuilder property on the
 * FieldDescriptor. Both descriptors are shared across encode calls.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguagePairEncoder implements ObjectEncoder {
    static final LanguagePairEncoder INSTANCE;
    private static final FieldDescriptor sourceLanguageDescriptor;
    private static final FieldDescriptor targetLanguageDescriptor;

    static {
        LanguagePairEncoder languagePairEncoder = new LanguagePairEncoder();
        INSTANCE = languagePairEncoder;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("sourceLanguage");
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.setTag(1);
        sourceLanguageDescriptor = builder.withProperty(descriptorBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("targetLanguage");
        DescriptorBuilder descriptorBuilder2 = new DescriptorBuilder();
        descriptorBuilder2.setTag(2);
        targetLanguageDescriptor = builder2.withProperty(descriptorBuilder2.build()).build();
    }

    private LanguagePairEncoder() {
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        // The arguments arrive as Object, so a non-null value of another type fails these casts
        // with ClassCastException.
        RectMessage rectMessage = (RectMessage) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
