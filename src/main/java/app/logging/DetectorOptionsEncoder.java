/*
 * Supplies one shared Firebase encoders ObjectEncoder for DetectorOptions values, whose encode
 * casts its arguments to DetectorOptions and ObjectEncoderContext. When the class loads, the
 * static initializer builds two field descriptors, "detectorOptions" and "errorCode", each
 * carrying a property from OptionBuilder with flag value 1 and 2 respectively. Both descriptors
 * are static finals, built once and shared by every call through INSTANCE.
 */
package app.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorOptionsEncoder implements ObjectEncoder {
    static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();
    
    private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    
    /**
     * Private constructor, so INSTANCE is the only object of this class.
     */
    private DetectorOptionsEncoder() {}
    
    static {
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        OptionBuilder detectorOptionsProperty = new OptionBuilder();
        detectorOptionsProperty.setFlags(1);
        DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.withProperty(detectorOptionsProperty.build()).build();
        
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        OptionBuilder errorCodeProperty = new OptionBuilder();
        errorCodeProperty.setFlags(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        DetectorOptions detectorOptions = (DetectorOptions) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
