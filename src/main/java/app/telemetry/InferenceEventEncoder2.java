/*
 * Encodes an InferenceLogEvent through the Firebase encoders ObjectEncoder interface, using a
 * single shared instance. The static block builds three field descriptors,
 * inferenceCommonLogEvent, options and imageInfo, numbered with tags 1, 2 and 3. Each tag comes
 * from a fresh DescriptorBuilder whose built property is attached to the descriptor. encode casts
 * its two untyped arguments to the event and the encoder context.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceEventEncoder2 implements ObjectEncoder {
    /**
     * One shared encoder; the private constructor keeps other code from making more, and no
     * per-call state is stored.
     */
    static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

    private InferenceEventEncoder2() {}

    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor imageInfoField;

    static {
        // A new builder is made for each field rather than reused, so each descriptor's tag
        // property is built from its own builder.
        DescriptorBuilder inferenceCommonLogEventTag = new DescriptorBuilder();
        inferenceCommonLogEventTag.setTag(1);
        inferenceCommonLogEventField =
                FieldDescriptor.builder("inferenceCommonLogEvent")
                        .withProperty(inferenceCommonLogEventTag.build())
                        .build();
        DescriptorBuilder optionsTag = new DescriptorBuilder();
        optionsTag.setTag(2);
        optionsField =
                FieldDescriptor.builder("options")
                        .withProperty(optionsTag.build())
                        .build();
        DescriptorBuilder imageInfoTag = new DescriptorBuilder();
        // Tags follow declaration order, 1 through 3, giving each of the three fields a distinct
        // number.
        imageInfoTag.setTag(3);
        imageInfoField =
                FieldDescriptor.builder("imageInfo")
                        .withProperty(imageInfoTag.build())
                        .build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The interface hands over plain Objects, so passing anything but an InferenceLogEvent and
        // an ObjectEncoderContext throws ClassCastException here.
        InferenceLogEvent event = (InferenceLogEvent) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
