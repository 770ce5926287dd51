/*
 * Singleton ValueEncoder for a message with language, duration and error-code fields. When the
 * class loads, its static block describes the three fields with proto tags 1, 2 and 3 in the order
 * listed.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class LanguageDurationEncoder implements com.google.firebase.encoders.ValueEncoder {
    static final LanguageDurationEncoder INSTANCE = new LanguageDurationEncoder();

    static {
        // Each field name gets its own DescriptorBuilder, so the tags stay distinct: language 1,
        // durationMs 2, errorCode 3.
        com.google.firebase.encoders.FieldDescriptor.Builder languageField = com.google.firebase.encoders.FieldDescriptor.builder("language");
        DescriptorBuilder protoFieldBuilder = new DescriptorBuilder();
        protoFieldBuilder.setTag(1);
        languageField.withProperty(protoFieldBuilder.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder durationField = com.google.firebase.encoders.FieldDescriptor.builder("durationMs");
        DescriptorBuilder protoFieldBuilder2 = new DescriptorBuilder();
        protoFieldBuilder2.setTag(2);
        durationField.withProperty(protoFieldBuilder2.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder errorCodeField = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        DescriptorBuilder protoFieldBuilder3 = new DescriptorBuilder();
        protoFieldBuilder3.setTag(3);
        errorCodeField.withProperty(protoFieldBuilder3.build()).build();
    }

    private LanguageDurationEncoder() {
    }

    /**
     * Casting the arguments throws ClassCastException unless they are a LanguageDurationMessage
     * and an EncoderContext.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LanguageDurationMessage message = (LanguageDurationMessage) obj;
        encoding.EncoderContext context = (encoding.EncoderContext) obj2;
        throw null;
    }
}
