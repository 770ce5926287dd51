/*
 * Encodes ImageInferenceEvent values through ValueEncoder with one shared instance. The static
 * initializer describes inferenceCommonLogEvent with tag 1 and imageInfo with tag 2.
 */
package app.encoders;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

final class ImageInfoEncoder implements ValueEncoder {
    /**
     * This is the sole instance; the private constructor rules out others.
     */
    static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    static {
        FieldDescriptor.Builder commonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoTagBuilder commonLogEventTag = new ProtoTagBuilder();
        commonLogEventTag.tag(1);
        commonLogEventField.withProperty(commonLogEventTag.build()).build();
        // imageInfo is tag 2 here. In InferenceEventEncoder the same name is tag 3, because params
        // holds tag 2 there.
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
        imageInfoTag.tag(2);
        imageInfoField.withProperty(imageInfoTag.build()).build();
    }

    private ImageInfoEncoder() {
    }

    @Override // ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // The casts require an ImageInferenceEvent value and an EncoderContext output; anything
        // else throws ClassCastException.
        ImageInferenceEvent event = (ImageInferenceEvent) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
