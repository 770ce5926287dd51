/*
 * Provides one shared ObjectEncoder for InferenceCommonLogEvent values, reached through INSTANCE
 * because the constructor is private. Its static block builds two field descriptors, language with
 * tag 1 and inferenceCommonLogEvent with tag 2. Each tag is attached as a property produced by
 * DescriptorBuilder, and every encode call shares these descriptors.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceLogEncoder implements ObjectEncoder {
    static final InferenceLogEncoder INSTANCE;
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor languageDescriptor;

    static {
        // The instance is created before the descriptors, but every static field is final, so each
        // is assigned exactly once during class initialization.
        InferenceLogEncoder inferenceLogEncoder = new InferenceLogEncoder();
        INSTANCE = inferenceLogEncoder;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("language");
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.setTag(1);
        languageDescriptor = builder.withProperty(descriptorBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("inferenceCommonLogEvent");
        DescriptorBuilder descriptorBuilder2 = new DescriptorBuilder();
        descriptorBuilder2.setTag(2);
        inferenceCommonLogEventDescriptor = builder2.withProperty(descriptorBuilder2.build()).build();
    }

    private InferenceLogEncoder() {
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        InferenceCommonLogEvent inferenceCommonLogEvent = (InferenceCommonLogEvent) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
