/*
 * Encodes RecognitionStrategy values through ValueEncoder and keeps one shared instance. The
 * static initializer describes two fields: handwritingRecognitionStrategy with tag 1 and
 * recognitionSchedulingStrategy with tag 2.
 */
package app.encoders;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

final class StrategyEncoder implements ValueEncoder {
    /**
     * This is the only instance, since the constructor is private.
     */
    static final StrategyEncoder INSTANCE = new StrategyEncoder();

    static {
        FieldDescriptor.Builder handwritingStrategyField = FieldDescriptor.builder("handwritingRecognitionStrategy");
        ProtoTagBuilder handwritingStrategyTag = new ProtoTagBuilder();
        handwritingStrategyTag.tag(1);
        handwritingStrategyField.withProperty(handwritingStrategyTag.build()).build();
        // The scheduling strategy takes tag 2, the next one after the handwriting strategy's tag
        // 1.
        FieldDescriptor.Builder schedulingStrategyField = FieldDescriptor.builder("recognitionSchedulingStrategy");
        ProtoTagBuilder schedulingStrategyTag = new ProtoTagBuilder();
        schedulingStrategyTag.tag(2);
        schedulingStrategyField.withProperty(schedulingStrategyTag.build()).build();
    }

    private StrategyEncoder() {
    }

    @Override // ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // The value must be a RecognitionStrategy and the output an EncoderContext, or these casts
        // fail with ClassCastException.
        RecognitionStrategy strategy = (RecognitionStrategy) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
