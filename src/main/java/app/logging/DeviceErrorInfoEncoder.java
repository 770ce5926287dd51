/*
 * Supplies one shared Firebase encoders ObjectEncoder for DeviceErrorInfo values, whose encode
 * casts its arguments to DeviceErrorInfo and ObjectEncoderContext. When the class loads, the
 * static initializer builds two field descriptors, "deviceInfos" and "errorInfo", each carrying a
 * property from OptionBuilder with flag value 1 and 2 respectively. Both are static finals, built
 * once and shared by every call through INSTANCE.
 */
package app.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DeviceErrorInfoEncoder implements ObjectEncoder {
    static final DeviceErrorInfoEncoder INSTANCE = new DeviceErrorInfoEncoder();
    
    private static final FieldDescriptor DEVICE_INFOS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_INFO_DESCRIPTOR;
    
    /**
     * Private constructor, so INSTANCE is the only object of this class.
     */
    private DeviceErrorInfoEncoder() {}
    
    static {
        FieldDescriptor.Builder deviceInfosBuilder = FieldDescriptor.builder("deviceInfos");
        OptionBuilder deviceInfosProperty = new OptionBuilder();
        deviceInfosProperty.setFlags(1);
        DEVICE_INFOS_DESCRIPTOR = deviceInfosBuilder.withProperty(deviceInfosProperty.build()).build();
        
        FieldDescriptor.Builder errorInfoBuilder = FieldDescriptor.builder("errorInfo");
        OptionBuilder errorInfoProperty = new OptionBuilder();
        errorInfoProperty.setFlags(2);
        ERROR_INFO_DESCRIPTOR = errorInfoBuilder.withProperty(errorInfoProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        DeviceErrorInfo deviceErrorInfo = (DeviceErrorInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
