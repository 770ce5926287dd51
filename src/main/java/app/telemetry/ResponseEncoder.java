/*
 * Defines a singleton value encoder for ResponseRecord objects, with three field descriptors named
 * errorCode, isColdCall and imageInfo that are built once when the class loads. Each descriptor
 * carries a property built by DescriptorBuilder after setting its tag.
 */
package app.telemetry;

import java.io.IOException;

final class ResponseEncoder implements com.google.firebase.encoders.ValueEncoder {
    /**
     * Shared instance; the private constructor keeps it the only one this class creates.
     */
    static final ResponseEncoder INSTANCE = new ResponseEncoder();
    private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor isColdCallDescriptor;
    private static final com.google.firebase.encoders.FieldDescriptor imageInfoDescriptor;

    static {
        // Each descriptor is built the same way: a name, then a tagged property attached through
        // withProperty.
        com.google.firebase.encoders.FieldDescriptor.Builder errorCodeBuilder = com.google.firebase.encoders.FieldDescriptor.builder("errorCode");
        DescriptorBuilder errorCodeDescriptorBuilder = new DescriptorBuilder();
        // Tags 1, 2 and 3 are assigned to errorCode, isColdCall and imageInfo respectively.
        errorCodeDescriptorBuilder.tag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeDescriptorBuilder.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder isColdCallBuilder = com.google.firebase.encoders.FieldDescriptor.builder("isColdCall");
        DescriptorBuilder isColdCallDescriptorBuilder = new DescriptorBuilder();
        isColdCallDescriptorBuilder.tag(2);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallDescriptorBuilder.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder imageInfoBuilder = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo");
        DescriptorBuilder imageInfoDescriptorBuilder = new DescriptorBuilder();
        imageInfoDescriptorBuilder.tag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoDescriptorBuilder.build()).build();
    }

    private ResponseEncoder() {}

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Casting fails with ClassCastException unless value is a ResponseRecord and context an
        // EncoderContext.
        ResponseRecord response = (ResponseRecord) value;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        throw null;
    }
}
