/*
 * Singleton ValueEncoder for an error-code message. When the class loads, its static block
 * describes the single field "errorCode" with proto tag 1.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class ErrorCodeEncoder2 implements com.google.firebase.encoders.ValueEncoder {
    static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        com.google.firebase.encoders.FieldDescriptor.Builder errorCodeField = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        DescriptorBuilder protoFieldBuilder = new DescriptorBuilder();
        protoFieldBuilder.setTag(1);
        errorCodeField.withProperty(protoFieldBuilder.build()).build();
    }

    private ErrorCodeEncoder2() {
    }

    /**
     * Casting the arguments throws ClassCastException unless they are an ErrorCodeMessage and an
     * EncoderContext.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorCodeMessage message = (ErrorCodeMessage) obj;
        encoding.EncoderContext context = (encoding.EncoderContext) obj2;
        throw null;
    }
}
