/*
 * Protobuf ObjectEncoder singleton for MetricInfo values. The static block describes numSamples,
 * errorCode and metricResults with tags 1, 2 and 3. encode casts the value to MetricInfo and the
 * context to ObjectEncoderContext.
 */
package app.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class MetricCodec implements ObjectEncoder {
    /**
     * The constructor is private, so this instance is the only one and all callers share it.
     */
    static final MetricCodec INSTANCE = new MetricCodec();

    // Field descriptors are built for their tags but not kept.
    static {
        FieldDescriptor.Builder numSamplesField = FieldDescriptor.builder("numSamples");
        ProtoTagBuilder numSamplesTag = new ProtoTagBuilder();
        numSamplesTag.setTag(1);
        numSamplesField.withProperty(numSamplesTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder metricResultsField = FieldDescriptor.builder("metricResults");
        ProtoTagBuilder metricResultsTag = new ProtoTagBuilder();
        metricResultsTag.setTag(3);
        metricResultsField.withProperty(metricResultsTag.build()).build();
    }

    private MetricCodec() {
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // A value of another type throws ClassCastException here instead; a null value passes the
        // cast.
        MetricInfo metric = (MetricInfo) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after the type checks.
        throw new NullPointerException();
    }
}
