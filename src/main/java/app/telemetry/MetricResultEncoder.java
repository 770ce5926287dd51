/*
 * Provides one shared ObjectEncoder for MetricResultRecord values, exposed as INSTANCE behind a
 * private constructor. The static block builds the metric descriptor with tag 1 and the result
 * descriptor with tag 2, attaching each tag as a DescriptorBuilder property. Every encode call
 * shares both descriptors.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class MetricResultEncoder implements ObjectEncoder {
    static final MetricResultEncoder INSTANCE;
    private static final FieldDescriptor metricDescriptor;
    private static final FieldDescriptor resultDescriptor;

    static {
        // All statics are final, so INSTANCE and the two descriptors are each assigned exactly
        // once while the class initializes.
        MetricResultEncoder metricResultEncoder = new MetricResultEncoder();
        INSTANCE = metricResultEncoder;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("metric");
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.setTag(1);
        metricDescriptor = builder.withProperty(descriptorBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("result");
        DescriptorBuilder descriptorBuilder2 = new DescriptorBuilder();
        descriptorBuilder2.setTag(2);
        resultDescriptor = builder2.withProperty(descriptorBuilder2.build()).build();
    }

    private MetricResultEncoder() {
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        MetricResultRecord metricResultRecord = (MetricResultRecord) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
