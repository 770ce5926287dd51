/*
 * Encodes InferenceEvent values through ValueEncoder and keeps one shared instance. The static
 * initializer runs once at class initialization. It describes three fields with consecutive tags:
 * inferenceCommonLogEvent is 1, params is 2 and imageInfo is 3.
 */
package app.encoders;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

final class InferenceEventEncoder implements ValueEncoder {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        FieldDescriptor.Builder commonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoTagBuilder commonLogEventTag = new ProtoTagBuilder();
        commonLogEventTag.tag(1);
        commonLogEventField.withProperty(commonLogEventTag.build()).build();
        // params sits between the common log event and imageInfo. As a result, imageInfo here has
        // tag 3, unlike tag 2 in ImageInfoEncoder.
        FieldDescriptor.Builder paramsField = FieldDescriptor.builder("params");
        ProtoTagBuilder paramsTag = new ProtoTagBuilder();
        paramsTag.tag(2);
        paramsField.withProperty(paramsTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
        imageInfoTag.tag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
    }

    private InferenceEventEncoder() {
    }

    @Override // ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // The value must be an InferenceEvent and the output an EncoderContext, or the casts throw
        // ClassCastException.
        InferenceEvent event = (InferenceEvent) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
