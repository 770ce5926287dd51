/*
 * Provides one shared ObjectEncoder for DurationErrorEvent values, reached through INSTANCE
 * because the constructor is private. The static block builds three field descriptors, language,
 * durationMs and errorCode, and attaches to each a tag property of 1, 2 or 3 made by
 * DescriptorBuilder. Every encode call shares these descriptors. Callers pass the event and an
 * ObjectEncoderContext as plain Objects.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DurationErrorEncoder implements ObjectEncoder {
    static final DurationErrorEncoder INSTANCE;
    private static final FieldDescriptor durationMsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor languageDescriptor;

    static {
        // INSTANCE is assigned before the descriptors are built. All four statics are final, so
        // each is set exactly once while the class initializes.
        DurationErrorEncoder durationErrorEncoder = new DurationErrorEncoder();
        INSTANCE = durationErrorEncoder;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("language");
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.setTag(1);
        languageDescriptor = builder.withProperty(descriptorBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("durationMs");
        DescriptorBuilder descriptorBuilder2 = new DescriptorBuilder();
        descriptorBuilder2.setTag(2);
        durationMsDescriptor = builder2.withProperty(descriptorBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        DescriptorBuilder descriptorBuilder3 = new DescriptorBuilder();
        descriptorBuilder3.setTag(3);
        errorCodeDescriptor = builder3.withProperty(descriptorBuilder3.build()).build();
    }

    private DurationErrorEncoder() {
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        // Both arguments arrive typed as Object, so a non-null value of the wrong type fails here
        // with ClassCastException.
        DurationErrorEvent durationErrorEvent = (DurationErrorEvent) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
