/*
 * Supplies one shared Firebase encoders ObjectEncoder whose encode casts the value to DeviceInfo,
 * so any other type throws ClassCastException. On class load the static initializer builds field
 * descriptors "options" and "errorCode", each with an OptionBuilder property of flag value 1 and 2
 * respectively, kept in static finals and shared by every call through INSTANCE.
 */
package app.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class OptionsEncoder implements ObjectEncoder {
    static final OptionsEncoder INSTANCE = new OptionsEncoder();
    
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    
    /**
     * Private constructor, so INSTANCE is the only object of this class.
     */
    private OptionsEncoder() {}
    
    static {
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        OptionBuilder optionsProperty = new OptionBuilder();
        optionsProperty.setFlags(1);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsProperty.build()).build();
        
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        OptionBuilder errorCodeProperty = new OptionBuilder();
        errorCodeProperty.setFlags(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        DeviceInfo deviceInfo = (DeviceInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
