/*
 * Singleton Firebase ObjectEncoder for MetricResultEvent, exposed as INSTANCE. Its static block
 * runs at class load and describes metric with protobuf tag 1 and result with tag 2, each tag
 * coming from its own ProtoTagBuilder.
 */
package app.encoders;

import java.io.IOException;

final class MetricResultEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final MetricResultEventEncoder INSTANCE = new MetricResultEventEncoder();

    // Builds the descriptor of each encoded field with its tag number.
    static {
        com.google.firebase.encoders.FieldDescriptor.Builder metric = com.google.firebase.encoders.FieldDescriptor.builder("metric");
        ProtoTagBuilder metricTag = new ProtoTagBuilder();
        metricTag.setTag(1);
        metric.withProperty(metricTag.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder result = com.google.firebase.encoders.FieldDescriptor.builder("result");
        ProtoTagBuilder resultTag = new ProtoTagBuilder();
        resultTag.setTag(2);
        result.withProperty(resultTag.build()).build();
    }

    /**
     * Private, so code outside the class uses the shared INSTANCE.
     */
    private MetricResultEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Non-null arguments of the wrong type make these casts throw ClassCastException.
        MetricResultEvent event = (MetricResultEvent) obj;
        encoding.EncoderContext writer = (encoding.EncoderContext) obj2;
        throw null;
    }
}
