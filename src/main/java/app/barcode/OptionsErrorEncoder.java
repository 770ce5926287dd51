/*
 * Singleton ValueEncoder for an options message with an error code. When the class loads, its
 * static block describes "options" with proto tag 1 and "errorCode" with tag 2.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class OptionsErrorEncoder implements com.google.firebase.encoders.ValueEncoder {
    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    static {
        com.google.firebase.encoders.FieldDescriptor.Builder optionsField = com.google.firebase.encoders.FieldDescriptor.builder("options");
        DescriptorBuilder protoFieldBuilder = new DescriptorBuilder();
        protoFieldBuilder.setTag(1);
        optionsField.withProperty(protoFieldBuilder.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder errorCodeField = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        DescriptorBuilder protoFieldBuilder2 = new DescriptorBuilder();
        protoFieldBuilder2.setTag(2);
        errorCodeField.withProperty(protoFieldBuilder2.build()).build();
    }

    private OptionsErrorEncoder() {
    }

    /**
     * Casting the arguments throws ClassCastException unless they are an OptionsMessage and an
     * EncoderContext.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        OptionsMessage message = (OptionsMessage) obj;
        encoding.EncoderContext context = (encoding.EncoderContext) obj2;
        throw null;
    }
}
